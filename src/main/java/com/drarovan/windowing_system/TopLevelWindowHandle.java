package com.drarovan.windowing_system;

import com.drarovan.graphics.GraphicsOutput;

import java.util.List;
import java.util.function.Consumer;

import unnamed.InputEvent;
import unnamed.WindowListener;

public interface TopLevelWindowHandle extends WindowHandle {
    void setListener(WindowListener listener);

    // Painting: beginPaint (false: don't paint now), then graphics outputs on the window's buffer, then endPaint with
    // the damaged rectangles (com.drarovan.base.geom.Rect) to bring to the screen.
    boolean beginPaint();

    GraphicsOutput createGraphicsOutput(Consumer callback);

    void endPaint(List dirtyRegions, boolean asDirty);

    void dispatchInputEvent(InputSource inputSource, InputEvent event, boolean grabbed, int pathId);

    void onStateChanged(int state, WindowState oldState, int oldMaximizeState, int newMaximizeState);

    void onFocusChanged(int state, boolean isActivated, int state2, int state3);
}
