package unnamed;

// A model object that can be switched on and off.
public interface ToggleTarget {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
