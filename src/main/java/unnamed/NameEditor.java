package unnamed;

/**
 * Edits a name: the label it is made with shows the text typed; entering it tells the listeners (a
 * {@link NameEvent}). Focused, it has all its text selected, so typing replaces it.
 */
public class NameEditor extends ContentNode implements Component {
    private final Label label;
    private final ChangeDispatcher listeners = new ChangeDispatcher();
    private boolean replacing;

    protected NameEditor(final Label label) {
        this.label = label;
    }

    public static NameEditor create(final Label label) {
        return new NameEditor(label);
    }

    /** The widget that takes the keys: the editor itself. */
    public NameEditor getWidget() {
        return this;
    }

    public ChangeDispatcher getListenable() {
        return listeners;
    }

    public String getName() {
        final Object text = label.getCaption();
        return text == null ? "" : text.toString();
    }

    /** Takes the keyboard: the next typing replaces the whole name. */
    public void onFocus() {
        replacing = true;
    }

    /** Types the given text at the end of the name (in place of it, right after the focus). */
    public void type(final String text) {
        label.setValue(replacing ? text : getName() + text);
        replacing = false;
    }

    /** Takes the last character of the name away. */
    public void erase() {
        final String name = getName();
        label.setValue(name.isEmpty() ? name : name.substring(0, name.length() - 1));
        replacing = false;
    }

    /** The name, as the editor shows it. */
    @Override
    public String getText() {
        return getName();
    }

    /** Enters the name. */
    public void enter() {
        listeners.fire(new NameEvent(getName()));
    }
}
