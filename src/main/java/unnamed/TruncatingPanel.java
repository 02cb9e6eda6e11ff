package unnamed;

/** A panel around one widget that cuts off what does not fit, across and down. */
public class TruncatingPanel extends ContentNode {
    private boolean horizontal;
    private boolean vertical;

    protected TruncatingPanel() {
    }

    public static TruncatingPanel wrap(FloatParamHost child, boolean horizontal, boolean vertical) {
        TruncatingPanel panel = new TruncatingPanel();
        panel.horizontal = horizontal;
        panel.vertical = vertical;
        panel.add(child);
        return panel;
    }
}
