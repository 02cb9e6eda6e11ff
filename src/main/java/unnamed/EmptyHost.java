package unnamed;

// The host of an empty slot.
public class EmptyHost implements FloatParamHost {
    private static final EmptyHost INSTANCE = new EmptyHost();

    public static FloatParamHost get() {
        return INSTANCE;
    }
}
