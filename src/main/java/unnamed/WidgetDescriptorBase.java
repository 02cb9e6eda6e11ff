package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetDescriptorBase extends AbstractSetting {
    public static final List DEFAULT_FLAGS = new ArrayList();

    protected WidgetDescriptorBase(String name, int id) {
        super(name, id);
    }
}
