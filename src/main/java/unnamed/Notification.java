package unnamed;

/** A notification to the program's panels: its message and flags (bit 0, flag 1: for the panels themselves). */
public class Notification extends com.drarovan.ramona.core.Notification {
    private final String message;
    private final int flags;

    public Notification(String message, int flags) {
        this.message = message;
        this.flags = flags;
    }

    public String getMessage() {
        return message;
    }

    /** Whether the notification carries every bit of the given flag. */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
