package unnamed;

/**
 * Told by a value control of the edits of its value: a step up or down, the start and the end of a drag, a reset.
 */
public abstract class EditCallback {
    /**
     * Protected, so only subclasses create callbacks.
     */
    protected EditCallback() {
    }

    public abstract void onAdjust(int steps);

    public abstract void onBeginEdit();

    public abstract void onEndEdit();

    public abstract void onReset();
}
