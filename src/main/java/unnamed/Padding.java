package unnamed;

// The space inside a widget's edges.
public class Padding {
    private static final Padding STANDARD = new Padding(3);

    private final int size;

    public Padding(int size) {
        this.size = size;
    }

    public static Padding standard() {
        return STANDARD;
    }

    public int getSize() {
        return size;
    }
}
