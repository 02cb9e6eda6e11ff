package unnamed;

/** The sizes widgets take when nothing else is said. */
public class SizeDefaults {
    public static final FixedSize ROW_HEIGHT = new FixedSize(18L);
}
