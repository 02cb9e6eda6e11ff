package unnamed;

/** A size that follows the widget's content. */
public class AutoSize implements SizeSpec {
    public static AutoSize create() {
        return new AutoSize();
    }
}
