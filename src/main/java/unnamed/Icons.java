package unnamed;

/** The program's icons, by name. */
public class Icons implements IconSpec {
    private final String name;

    protected Icons(String name) {
        this.name = name;
    }

    /** The icon of the buttons that open a file chooser. */
    public static Icons browse() {
        return new Icons("browse");
    }

    public String getName() {
        return name;
    }
}
