package unnamed;

/**
 * Whether something (the arranger's loop) is locked.
 */
public class LockState {
    /**
     * Starts unlocked, since a boolean field defaults to false.
     */
    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
