package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewComponentType extends AbstractSetting {
    public static final List DEFAULT_STATES = new ArrayList();

    protected ViewComponentType(String name, int id) {
        super(name, id);
    }
}
