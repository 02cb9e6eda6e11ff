/*
 * Forwards edit gestures from the division control to the model: step adjustments, the start and
 * end of an edit (both passed true), and resets to the default.
 */
package unnamed;

class DivisionCallback extends EditCallback {
    final NoteRepeatModel model;
    final NoteRepeatWidget owner;

    DivisionCallback(NoteRepeatWidget owner, NoteRepeatModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onAdjust(int steps) {
        model.adjustValue(steps);
    }

    @Override
    public void onBeginEdit() {
        model.beginEdit(true);
    }

    @Override
    public void onEndEdit() {
        model.endEdit(true);
    }

    @Override
    public void onReset() {
        model.resetValue();
    }
}
