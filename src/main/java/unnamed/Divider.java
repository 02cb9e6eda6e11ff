package unnamed;

/** A line between two parts of a panel. */
public class Divider extends ContentNode {
    protected Divider() {
    }

    public static Divider create() {
        return new Divider();
    }
}
