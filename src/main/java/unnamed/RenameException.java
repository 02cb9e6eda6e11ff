package unnamed;

/** A file could not be renamed. */
public class RenameException extends Exception {
    public RenameException(final String message) {
        super(message);
    }
}
