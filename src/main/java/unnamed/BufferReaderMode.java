/*
 * Singleton enum type whose values are the ReaderMode constants; bindValue makes each setting the
 * owner of its selected ReaderMode.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;

public class BufferReaderMode extends EnumType
{
    public final static BufferReaderMode INSTANCE;

    private BufferReaderMode()
    {
        super("buffer_reader_mode", 977);
    }

    public ReaderMode[] getModes()
    {
        return ReaderMode.values();
    }

    @Override
    protected void bindValue(final EnumSetting setting)
    {
        ((ReaderMode)setting.getValue()).setOwner(setting);
    }

    @Override
    public ParamValue[] getValues()
    {
        return this.getModes();
    }

    static
    {
        INSTANCE = new BufferReaderMode();
    }
}
