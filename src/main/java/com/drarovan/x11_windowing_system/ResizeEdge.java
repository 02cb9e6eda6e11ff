/*
 * Eight fixed instances, one per edge and corner, each pairing a direction number with its resize
 * cursor; the private constructor keeps the set closed. A drag passes that direction, with the
 * button and the pointer's screen position, to the window's startWindowResize, and the cursor is
 * always the stored one, whatever the display.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.StandardCursorShape;

// The edges and corners of a window, with their _NET_WM_MOVERESIZE direction.
final class ResizeEdge extends ResizeHandle {
    /**
     * Directions run 0 to 7 clockwise from the top-left corner: TOP is 1, RIGHT 3, BOTTOM 5, LEFT
     * 7.
     */
    static final ResizeEdge TOP_LEFT = new ResizeEdge(0, StandardCursorShape.RESIZE_TOP_LEFT);
    static final ResizeEdge TOP = new ResizeEdge(1, StandardCursorShape.RESIZE_TOP);
    static final ResizeEdge TOP_RIGHT = new ResizeEdge(2, StandardCursorShape.RESIZE_TOP_RIGHT);
    static final ResizeEdge RIGHT = new ResizeEdge(3, StandardCursorShape.RESIZE_RIGHT);
    static final ResizeEdge BOTTOM_RIGHT = new ResizeEdge(4, StandardCursorShape.RESIZE_BOTTOM_RIGHT);
    static final ResizeEdge BOTTOM = new ResizeEdge(5, StandardCursorShape.RESIZE_BOTTOM);
    static final ResizeEdge BOTTOM_LEFT = new ResizeEdge(6, StandardCursorShape.RESIZE_BOTTOM_LEFT);
    static final ResizeEdge LEFT = new ResizeEdge(7, StandardCursorShape.RESIZE_LEFT);

    private final int direction;
    private final StandardCursorShape cursor;

    private ResizeEdge(final int direction, final StandardCursorShape cursor) {
        this.direction = direction;
        this.cursor = cursor;
    }

    /**
     * movesWindow is not overridden, so startsOnDrag returns false for every edge.
     */
    @Override
    public void startDrag(final X11TitledWindowHandle window, final int button, final int screenX, final int screenY) {
        window.startWindowResize(screenX, screenY, direction, button);
    }

    @Override
    public CursorShape getCursor(final X11Display display) {
        return cursor;
    }
}
