package unnamed;

// How a clip starts when launched; DEFAULT stands for the document's default mode.
public enum LaunchMode {
    DEFAULT("Default");

    private final String name;

    LaunchMode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
