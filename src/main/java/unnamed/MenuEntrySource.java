package unnamed;

/** A UI-description node of a menu entry: its label and whether it can be used. */
public abstract class MenuEntrySource extends UiNode {
    private final String label;
    private boolean enabled = true;

    protected MenuEntrySource(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
