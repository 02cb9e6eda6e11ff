package unnamed;

import com.drarovan.windowing_system.CursorShape;

/** The mouse cursor a widget shows. */
public class Cursor {
    private final CursorShape shape;

    public Cursor(final CursorShape shape) {
        this.shape = shape;
    }

    public CursorShape getShape() {
        return shape;
    }
}
