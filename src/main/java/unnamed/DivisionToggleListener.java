/*
 * Sets the model to its default value on click; NoteRepeatWidget attaches it only when the model
 * has a default.
 */
package unnamed;

class DivisionToggleListener implements ChangeListener {
    final NoteRepeatModel model;
    final NoteRepeatWidget owner;

    DivisionToggleListener(NoteRepeatWidget owner, NoteRepeatModel model) {
        this.owner = owner;
        this.model = model;
    }

    public void onToggled(ClickEvent event) {
        model.applyValue(model.getDefaultValue());
    }

    @Override
    public void eventOccurred(Object event) {
        // The cast means any event that is not a ClickEvent throws here.
        onToggled((ClickEvent)event);
    }
}
