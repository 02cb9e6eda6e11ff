package unnamed;

import com.drarovan.ramona.core.ParamValue;

/**
 * The modes of a buffer reader (type {@link BufferReaderMode}); the source names none of them.
 */
public enum ReaderMode implements ParamValue {
    ;

    private EnumSetting owner;

    @Override
    public int getTypeId() {
        return 977;
    }

    @Override
    public String getTypeName() {
        return "float_core.buffer_reader_mode";
    }

    @Override
    public EnumSetting getOwner() {
        return owner;
    }

    public void setOwner(EnumSetting owner) {
        assert this.owner == null;
        this.owner = owner;
    }
}
