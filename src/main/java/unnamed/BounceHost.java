package unnamed;

// The document as its note clips see it: its edit history, which keeps what is pending in it.
public interface BounceHost {
    EditHistory getEditHistory();

    default Object pending() {
        return getEditHistory().pending();
    }

    default void submit(Object pending) {
        getEditHistory().submit(pending);
    }

    default void reset() {
        getEditHistory().reset();
    }
}
