package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetType extends AbstractSetting {
    public static final List DEFAULT_CONTEXTS = new ArrayList();

    protected WidgetType(String name, int id) {
        super(name, id);
    }
}
