package unnamed;

/** How a grid's beat is divided: straight, or into 3, 5 or 7 notes in the time of 2, 4 and 4. */
public enum GridSubdivision {
    STRAIGHT(1, 1), TRIPLET(3, 2), QUINTOLE(5, 4), SEPTOLE(7, 4);

    private final int notes;
    private final int inTimeOf;

    GridSubdivision(final int notes, final int inTimeOf) {
        this.notes = notes;
        this.inTimeOf = inTimeOf;
    }

    /** The factor a straight grid step is multiplied by. */
    public double factor() {
        return (double) inTimeOf / notes;
    }
}
