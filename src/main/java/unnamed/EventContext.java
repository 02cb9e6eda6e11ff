package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class EventContext extends AbstractSetting {
    public static final List DEFAULT_PARAMS = new ArrayList();
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    protected EventContext(String name, int id) {
        super(name, id);
    }
}
