package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * A control that shows a value of a target as text (through its formatter) and edits it by steps, drags and a
 * popup: a number field with a name, a display mode, an alignment, the listeners of its clicks and the handlers
 * of the changes and the final value of an edit.
 */
public class ValueControl extends NumberField {
    // Replaced, not changed, on each add: a copy of the control keeps the listeners it had.
    private List<ChangeListener> clickListeners = List.of();
    private String name;
    private int mode;
    private float alignment;
    private boolean showsValue;
    private boolean wrapping;
    private ChangeListener changeHandler;
    private ChangeListener commitHandler;
    private EditCallback editCallback;

    protected ValueControl() {
    }

    public static ValueControl create(ControlTarget target) {
        ValueControl control = new ValueControl();
        control.setTarget(target);
        return control;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** How the value is shown (the control's display mode). */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Where the text sits: 0 at the left, 1 at the right. */
    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }

    /** Whether the control shows its value as text. */
    public void setShowsValue(boolean showsValue) {
        this.showsValue = showsValue;
    }

    /** Whether a step past one end of the range goes on from the other end. */
    public void setWrapping(boolean wrapping) {
        this.wrapping = wrapping;
    }

    /** Adds a listener of the clicks on the control. */
    public void addClickListener(ChangeListener listener) {
        List<ChangeListener> next = new ArrayList<>(clickListeners);
        next.add(listener);
        clickListeners = List.copyOf(next);
    }

    /** What hears each change of the value while it is edited (a ValueChangeEvent). */
    public void setChangeHandler(ChangeListener changeHandler) {
        this.changeHandler = changeHandler;
    }

    /** What hears the value an edit ends with (a ValueCommitEvent). */
    public void setCommitHandler(ChangeListener commitHandler) {
        this.commitHandler = commitHandler;
    }

    /** What is told of the steps, the start and end of a drag and the resets of the value. */
    public void setEditCallback(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    /** A click on the control: its click listeners hear it. */
    public void click() {
        for (ChangeListener listener : clickListeners) {
            listener.eventOccurred(new ClickEvent() { });
        }
    }

    /** An edit of the value while it goes on: the change handler hears the value. */
    @Override
    public void edit(double number) {
        super.edit(number);
        if (changeHandler != null) {
            changeHandler.eventOccurred(new ValueChangeEvent(this, getValue(), null));
        }
    }

    /** The end of an edit: the commit handler hears the value it ends with. */
    @Override
    public void enter(double entered) {
        super.enter(entered);
        if (commitHandler != null) {
            commitHandler.eventOccurred((ValueCommitEvent) () -> entered);
        }
    }

    /** A step of the value by the given number of steps (a turn of the wheel), told to the edit callback as an edit. */
    public void step(int steps) {
        if (editCallback != null) {
            editCallback.onBeginEdit();
            editCallback.onAdjust(steps);
            editCallback.onEndEdit();
        }
    }

    /** The value the control shows, as a slot a source can be bound to. */
    public Binding getValueProperty() {
        return getValueSlot();
    }
}
