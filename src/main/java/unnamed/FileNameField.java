package unnamed;

import com.drarovan.base.geom.HorizontalAlign;

/** A field that shows the name of a file, in a frame, with its text anchored and aligned as set. */
public class FileNameField extends ViewElement {
    private Anchor anchor = Anchor.MIDDLE;
    private Frame border;
    private HorizontalAlign textAlign = HorizontalAlign.LEFT;

    protected FileNameField() {
    }

    public static FileNameField create() {
        return new FileNameField();
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
    }

    public Frame getBorder() {
        return border;
    }

    public void setBorder(Frame border) {
        this.border = border;
    }

    public HorizontalAlign getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(HorizontalAlign textAlign) {
        this.textAlign = textAlign;
    }
}
