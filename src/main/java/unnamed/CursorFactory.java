/*
 * Holds one shared cursor with the standard default shape; normal returns that same instance.
 */
package unnamed;

import com.drarovan.windowing_system.StandardCursorShape;

/** The program's mouse cursors. */
public final class CursorFactory {
    private static final Cursor NORMAL = new Cursor(StandardCursorShape.DEFAULT);

    private CursorFactory() {
    }

    public static Cursor normal() {
        return NORMAL;
    }
}
