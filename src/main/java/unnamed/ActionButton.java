/*
 * Stores one Runnable and runs it on click; a button made without an action, or given null,
 * ignores clicks.
 */
package unnamed;

/** A button that runs an action when pressed. */
public class ActionButton extends ContentNode {
    private Runnable action;

    protected ActionButton() {
    }

    public static ActionButton create(String text) {
        ActionButton button = new ActionButton();
        button.setText(text);
        return button;
    }

    /**
     * Sets the text through create(text) first, then the action.
     */
    public static ActionButton create(String text, Runnable action) {
        ActionButton button = create(text);
        button.setAction(action);
        return button;
    }

    public void setAction(Runnable action) {
        this.action = action;
    }

    /**
     * Runs the action on the calling thread, so any exception it throws goes to the caller.
     */
    public void click() {
        if (action != null) {
            action.run();
        }
    }
}
