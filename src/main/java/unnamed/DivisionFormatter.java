package unnamed;

/**
 * Shows the value of a note-repeat rate control as its division ("off", "1/4", "3", ...).
 */
class DivisionFormatter implements ValueFormatter {
    final NoteRepeatWidget owner;

    DivisionFormatter(NoteRepeatWidget owner) {
        this.owner = owner;
    }

    @Override
    public String format(double value) {
        return owner.formatDivision((int) Math.round(value));
    }
}
