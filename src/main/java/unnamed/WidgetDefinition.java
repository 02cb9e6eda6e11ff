package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetDefinition extends AbstractSetting {
    public static final List DEFAULT_LIST = new ArrayList();

    protected WidgetDefinition(String name, int id) {
        super(name, id);
    }
}
