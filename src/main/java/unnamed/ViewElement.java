package unnamed;

/** Base of the widgets of the preference views: a toolkit widget that can be enabled and disabled (a value that can be bound to another). */
public abstract class ViewElement extends ContentNode {
    private final BoolValue enabled = new BoolValue(true);

    /** Whether this widget can be used, as a value. */
    public BoolValue enabledState() {
        return enabled;
    }

    public boolean isEnabled() {
        return enabled.getBoolValue();
    }
}
