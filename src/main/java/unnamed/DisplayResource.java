package unnamed;

// A text or icon resource (an icon's path, such as "device/op4.svg") to show.
public class DisplayResource implements Displayable {
    private final String path;

    public DisplayResource(String path) {
        this.path = path;
    }

    @Override
    public String getTitle() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayResource && java.util.Objects.equals(path, ((DisplayResource) other).path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(path);
    }

    @Override
    public String toString() {
        return path;
    }
}
