package unnamed;

// Hears a note-repeat field's value changes (ValueChangeEvents) and applies each new value to the model.
class NoteRepeatFieldListener implements ChangeListener {
    final AbstractInspectorView owner;
    final NoteRepeatModel model;

    NoteRepeatFieldListener(AbstractInspectorView owner, NoteRepeatModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void eventOccurred(Object event) {
        Object value = ((ValueChangeEvent) event).getValue();
        if (value instanceof Number) {
            model.applyValue(value);
        }
    }
}
