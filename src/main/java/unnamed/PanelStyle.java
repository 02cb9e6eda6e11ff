package unnamed;

// The look of a panel section: its border.
public class PanelStyle {
    private final Frame border;

    public PanelStyle(Frame border) {
        this.border = border;
    }

    public Frame getBorder() {
        return border;
    }
}
