package unnamed;

/**
 * The densities a widget is laid out in.
 */
public final class StyleKeys {
    public static final StyleKey REGULAR = new StyleKey(0L);
    public static final StyleKey COMPACT = new StyleKey(1L);

    private StyleKeys() {
    }
}
