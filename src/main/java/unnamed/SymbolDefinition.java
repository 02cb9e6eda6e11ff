package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the symbol types: named symbols of a category whose values are of the value class.
 */
public abstract class SymbolDefinition extends AbstractSetting {
    public static final List SYMBOL_TYPE_IDENTIFIERS = new ArrayList();

    protected SymbolDefinition(String name, int id) {
        super(name, id);
    }

    public Class getValueClass() {
        throw new IllegalStateException(getTypeName() + " has no value class");
    }

    @Override
    public Class getStateClass() {
        return getValueClass();
    }

    public String getCategory() {
        return "";
    }
}
