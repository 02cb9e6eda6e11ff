/*
 * Singleton symbol definition in the "selection" category whose values are CursorPositionValue.
 * register fills its attributes from SYMBOL_TYPE_IDENTIFIERS, and addAttributes also sets
 * "not_engine" to true. The protected constructor lets subclasses supply their own identifier and
 * symbol id.
 */
package unnamed;

import java.util.List;

public class SpecialChannelCursorPosition extends SymbolDefinition
{

    public final static SpecialChannelCursorPosition INSTANCE = new SpecialChannelCursorPosition();


    private SpecialChannelCursorPosition()
    {
        super("special_channel_cursor_position", 0x29b);
    }

    protected SpecialChannelCursorPosition(String identifier, int symbolId)
    {
        super(identifier, symbolId);
    }

    @Override
    public void register()
    {
        addAttributes(SYMBOL_TYPE_IDENTIFIERS);
    }

    @Override
    protected void addAttributes(List settings)
    {
        super.addAttributes(settings);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void initialize()
    {
        super.initialize();
    }

    @Override
    public Class getValueClass()
    {
        return CursorPositionValue.class;
    }

    @Override
    public String getCategory()
    {
        return "selection";
    }
}
