package unnamed;

/**
 * The severity of a failed check.
 */
public enum nXy {
    MAJOR
}
