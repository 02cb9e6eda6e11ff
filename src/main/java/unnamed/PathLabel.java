package unnamed;

// A label of a file's path, shortened from the start or the end to fit.
public class PathLabel extends Label {
    public static PathLabel create(String path, boolean shortenStart, boolean shortenEnd) {
        PathLabel label = new PathLabel();
        label.setValue(path);
        return label;
    }

    public void setPreferredWidth(PreferredWidth width) {
        setWidth(new FixedSize(width.getPixels()));
    }
}
