/*
 * Lists the engine's connection states as parameter values, with numeric ids 0 to 2 and string
 * names. All three share one type id and type key.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;

public enum EngineState
    implements ParamValue
{
    NOT_CONNECTED(0, "not_connected"),
    CONNECTING(1, "connecting"),
    CONNECTED(2, "connected");

    private final int code;
    private final String label;
    private EnumSetting owner;

    private EngineState(final int code, final String label)
    {
        assert label != null;
        assert !label.isEmpty();
        this.code = code;
        this.label = label;
    }

    @Override
    public int getId()
    {
        return code;
    }

    @Override
    public String getName()
    {
        return label;
    }

    @Override
    public int getTypeId()
    {
        return 915;
    }

    @Override
    public String getTypeKey()
    {
        return "float_core.engine_state";
    }

    @Override
    public EnumSetting getOwner()
    {
        return owner;
    }

    /**
     * The owner must be non-null and may be set only once. Because enum constants are shared
     * singletons, each constant can belong to only one setting.
     */
    public void setOwner(final EnumSetting owner)
    {
        assert owner != null;
        assert this.owner == null;
        this.owner = owner;
    }
}
