package unnamed;

// An icon drawn from an SVG file.
public class SvgIcon extends DisplayResource {
    public SvgIcon(String path) {
        super(path);
    }
}
