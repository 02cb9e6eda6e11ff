package unnamed;

// Resets a note-repeat field's model to its default when the field asks for a reset.
class NoteRepeatResetHandler implements ChangeListener {
    final AbstractInspectorView owner;
    final NoteRepeatModel model;

    NoteRepeatResetHandler(AbstractInspectorView owner, NoteRepeatModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void eventOccurred(Object event) {
        model.resetValue();
    }
}
