/*
 * The private constructor leaves INSTANCE as the only instance of the class.
 */
package unnamed;

// No icon.
public class NoIcon extends DisplayResource {
    public static final NoIcon INSTANCE = new NoIcon();

    private NoIcon() {
        super("");
    }
}
