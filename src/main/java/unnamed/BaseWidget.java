package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWidget extends AbstractSetting {
    public static final List PROPERTIES = new ArrayList();

    protected BaseWidget(String name, int id) {
        super(name, id);
    }
}
