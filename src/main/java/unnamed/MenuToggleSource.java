package unnamed;

/** A UI-description node of a menu toggle: the boolean value it shows and flips, maybe inverted. */
public class MenuToggleSource extends MenuEntrySource {
    private final ValueSource source;
    private final boolean inverted;

    public MenuToggleSource(String label, BoolValue value) {
        this(label, value, false);
    }

    public MenuToggleSource(String label, BoolValue value, boolean inverted) {
        super(label);
        this.source = new ValueBinding(value);
        this.inverted = inverted;
    }

    @Override
    public int getTypeId() {
        return 1924;
    }

    public ValueSource getSource() {
        return source;
    }

    public boolean isInverted() {
        return inverted;
    }
}
