package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SymbolDefinition extends AbstractSetting {
    public static final List SYMBOL_TYPE_IDENTIFIERS = new ArrayList();

    protected SymbolDefinition(String name, int id) {
        super(name, id);
    }
}
