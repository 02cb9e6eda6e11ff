package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ParameterDefinition extends AbstractSetting {
    public static final List ALL = new ArrayList();

    protected ParameterDefinition(String name, int id) {
        super(name, id);
    }
}
