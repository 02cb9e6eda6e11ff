package unnamed;

import com.drarovan.ramona.core.IntegerParam;

// The state of a device's inspector section: the tab it shows (0: modulations by source, 1: by destination).
public class InspectorState {
    private final IntegerParam selectedTab = new IntegerParam(null, "selected_tab", 0, 1, 0);

    public IntegerParam getSelectedTab() {
        return selectedTab;
    }
}
