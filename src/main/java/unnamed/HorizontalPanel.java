package unnamed;

import com.drarovan.base.geom.Orientation;

/** A box panel that lays its children out from left to right. */
public class HorizontalPanel extends BoxPanel {
    protected HorizontalPanel() {
        setOrientation(Orientation.HORIZONTAL);
    }

    public static HorizontalPanel createRow() {
        return new HorizontalPanel();
    }

    public static HorizontalPanel withSpacing(int gap) {
        HorizontalPanel panel = new HorizontalPanel();
        panel.setGap(gap);
        return panel;
    }
}
