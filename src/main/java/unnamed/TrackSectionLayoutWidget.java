package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TrackSectionLayoutWidget extends AbstractSetting {
    public static final List PARAMS = new ArrayList();

    protected TrackSectionLayoutWidget(String name, int id) {
        super(name, id);
    }
}
