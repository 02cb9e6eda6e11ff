package unnamed;

/**
 * Only getModulated has a default, so implementations without modulation can leave it out.
 */
public interface ValueSource extends ValueSourceBase {
    /** This value as modulated by the modulation of the given index, null if it has none. */
    default Object getModulated(int index) {
        return null;
    }
}
