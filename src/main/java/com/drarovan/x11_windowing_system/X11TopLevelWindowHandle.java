/*
 * Wraps a native X11 top-level window and turns its low-level callbacks into toolkit events. The
 * handle*Event methods run on the event pump thread: they build mouse, touch, key and drag events
 * and send them through dispatchEvent to the display. When the display has touch enabled, the
 * selection button is treated as touch id 0. Painting runs on the display thread in a fixed order:
 * beginPaint must return true before createGraphicsOutput and endPaint are called. Expose
 * rectangles are gathered under a lock shared by the two threads and shown through the double
 * buffer. The drag fields carry the last drag-over position into the later leave and drop events.
 */
package com.drarovan.x11_windowing_system;

import static unnamed.Checks.check;
import static unnamed.Checks.ensure;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.BufferGraphicsOutput;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.windowing_system.InputDispatcher;
import com.drarovan.windowing_system.InputSource;
import com.drarovan.windowing_system.PreferredSize;
import com.drarovan.windowing_system.SizeHint;
import com.drarovan.windowing_system.TopLevelWindowHandle;
import com.drarovan.windowing_system.WindowOwner;
import com.drarovan.windowing_system.WindowState;
import com.drarovan.windowing_system.WindowSurface;

import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import unnamed.ButtonKind;
import unnamed.DragEnterEvent;
import unnamed.DragEvent;
import unnamed.DragLeaveEvent;
import unnamed.DragSession;
import unnamed.InputEvent;
import unnamed.KeyCode;
import unnamed.KeyMapper;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.Modifiers;
import unnamed.MouseButtonPressedEvent;
import unnamed.MouseButtonReleasedEvent;
import unnamed.MouseEnterEvent;
import unnamed.MouseExitEvent;
import unnamed.MouseMovedEvent;
import unnamed.MouseWheelEvent;
import unnamed.PointerGrab;
import unnamed.PointerKind;
import unnamed.PointerSource;
import unnamed.TouchPressedEvent;
import unnamed.TouchReleasedEvent;
import unnamed.TouchUpdatedEvent;
import unnamed.WheelUnit;
import unnamed.WindowEvent;
import unnamed.WindowListener;

abstract class X11TopLevelWindowHandle extends X11WindowHandle implements TopLevelWindowHandle {
    /**
     * Set through setListener and read through getListener; it stays null until a listener is set.
     */
    private WindowListener listener;
    /**
     * Always an X11InputDispatcher, built in the constructor, so the cast in getInputDispatcher
     * holds.
     */
    private InputDispatcher inputDispatcher;
    /**
     * True only between a beginPaint that returned true and the matching endPaint;
     * ensureDoubleBuffer and createGraphicsOutput assert it.
     */
    private boolean painting;
    /**
     * Created lazily by ensureDoubleBuffer and set to null by dispose, so it is null before the
     * first paint; flushExposedRegion skips presenting while it is null.
     */
    X11ImageDoubleBuffer doubleBuffer;
    /**
     * Pending expose area not yet presented, with null meaning nothing is pending. The event pump
     * thread writes it and the display thread takes it, so every access holds lock.
     */
    private IntRectangle exposedRegion;
    private final Object lock = new Object();

    /**
     * Root coordinates of the last drag-over, reused by leave and external drop events, which
     * receive no coordinates of their own.
     */
    private int dragX;
    private int dragY;

    /**
     * Window-relative drag position, computed as root minus window origin; for example rootX 300
     * with window x 100 gives 200.
     */
    private int dragOffsetX;
    private int dragOffsetY;

    /**
     * Half the side of the square contact area attached to touch events. With 20 and a root point
     * (50, 60), the rectangle is (30, 40, 40, 40).
     */
    private static double touchRadius = 20;

    private long dragTime;

    /**
     * True after a drag enter has been dispatched and before the leave or drop that ends it;
     * external drag-over uses it to decide whether to synthesise an enter first.
     */
    private boolean dragActive = false;
    /**
     * Number of touches pressed and not yet released. Going from 0 to 1 posts a refresh task, and
     * going back to 0 posts TouchEndTask.
     */
    private int touchCount = 0;
    /**
     * Maps a touch id (boxed Integer) to its last DoublePoint, so update and release events can
     * carry a delta; emulated mouse touches use id 0.
     */
    private final HashMap touchPoints = new HashMap();
    /**
     * Surface captured by beginPaint and flushed when a pending buffer transfer completes.
     */
    private WindowSurface ownerWindow;
    /**
     * Set when beginPaint refuses because a transfer is still pending;
     * handleImageToPixmapTransferCompletedEvent flushes only while it is true.
     */
    boolean bufferBusy;

    X11TopLevelWindowHandle(final X11Display display, final int x, final int y, final int width, final int height) {
        super(display, x, y, width, height);

        inputDispatcher = new X11InputDispatcher(this);
    }

    @Override
    protected void createWindow() {
        // The native window must exist before the display registers this handle; the assert then
        // checks that a display pointer was obtained.
        super.createWindow();
        display.registerWindow(this);
        assert check(displayPointer != 0);
    }
    @Override
    protected final int createNativeWindowId() {
        // The native id is whatever the subclass's computeHeight returns when called with false.
        return computeHeight(false);
    }

    protected abstract int computeHeight(boolean focus);

    @Override
    public void dispose() {
        // Frees the double buffer first, then unregisters from the display, then lets the
        // superclass tear down the window; must run on the display thread.
        assert check(isDisplayThread());

        if (doubleBuffer != null) {
            doubleBuffer.dispose();
            doubleBuffer = null;
        }

        display.unregisterWindow(this);

        super.dispose();
    }

    @Override
    public void setListener(final WindowListener listener) {
        this.listener = listener;
    }

    WindowListener getListener() {
        return listener;
    }

    X11InputDispatcher getInputDispatcher() {
        return (X11InputDispatcher) inputDispatcher;
    }

    // Grabs the pointer for this window's touches until the last one ends (TouchEndTask).
    void lock() {
        display.grabPointer(new PointerGrab(getSurface()));
    }

    @Override
    public boolean beginPaint() {
        assert check(!isEventPumpThread());
        assert check(isDisplayThread());

        assert check(!painting);
        if (doubleBuffer != null && doubleBuffer.isTransferPending()) {
            bufferBusy = true;
            return false;
        }
        // Recorded before the grab check, so it is updated even when the grab makes this call
        // return false.
        ownerWindow = getSurface();

        // Cleared once no transfer is pending, so a later completed-transfer event will not flush
        // for an earlier refusal.
        bufferBusy = false;

        final PointerGrab grab = display.getActiveGrab();
        if (grab != null) {
            final WindowOwner owner = grab.getOwner();
            assert check(owner != null);
            // A grab without an owner does not block painting when assertions are off.
            if (owner != null) {
                if (owner != ownerWindow) {
                    return false;
                }
            }
        }

        painting = true;
        ensureDoubleBuffer();

        return true;
    }

    /**
     * Has three cases. With no buffer, one is created. If the allocation is smaller than the
     * window in either dimension, the old buffer is dropped and a new one created. Otherwise the
     * existing allocation is reused and resized. For example, with an 800x600 allocation, a
     * 1024x600 window reallocates, while a 640x480 window reuses it.
     */
    private void ensureDoubleBuffer() {
        assert check(painting);
        assert check(isDisplayThread());

        final int _width = getWidth();
        final int _height = getHeight();

        assert check(_width > 0);
        assert check(_height > 0);

        if (doubleBuffer == null) {
            doubleBuffer = new X11ImageDoubleBuffer(this, PixelFormat.RGB24_32);
        } else if (doubleBuffer.getAllocWidth() < _width || doubleBuffer.getAllocHeight() < _height) {
            final X11ImageDoubleBuffer oldBuffer = doubleBuffer;
            // The field is cleared before the old buffer is disposed, so it never points at a
            // disposed buffer.
            doubleBuffer = null;
            oldBuffer.dispose();

            doubleBuffer = new X11ImageDoubleBuffer(this, PixelFormat.RGB24_32);
        } else {
            doubleBuffer.setSize(width, height);
        }

        assert check(doubleBuffer != null);
        assert check(doubleBuffer.getWidth() == getWidth());
        assert check(doubleBuffer.getHeight() == getHeight());

        assert check(doubleBuffer != null);
    }

    @Override
    public GraphicsOutput createGraphicsOutput(final Consumer callback) {
        assert check(!isEventPumpThread());
        assert check(isDisplayThread());

        assert check(painting, "beginPaint/endPaint should be called around any calls to createGraphicsOutput");
        assert check(doubleBuffer != null);
        return new BufferGraphicsOutput(doubleBuffer, callback);
    }

    @Override
    public void endPaint(final List dirtyRegions, final boolean asDirty) {
        assert check(!isEventPumpThread());
        assert check(isDisplayThread());

        assert check(painting);

        assert check(doubleBuffer != null);
        assert check(dirtyRegions != null);
        assert check(!dirtyRegions.isEmpty());

        assert check(doubleBuffer.getWidth() == getWidth());
        assert check(doubleBuffer.getHeight() == getHeight());

        IntRectangle region = null;

        synchronized (lock) {
            // The expose area is taken and cleared only while the window is visible; otherwise it
            // stays pending for a later flush.
            if (isVisible()) {
                region = exposedRegion;
                exposedRegion = null;
            }
        }

        doubleBuffer.presentDamage(dirtyRegions, region);
        painting = false;
    }

    /**
     * Merges an expose rectangle into the pending area and posts a flush only when that area
     * changes: on the first expose, or when the new rectangle is not already contained. For
     * example, with (0,0,100,100) pending, an expose of (10,10,20,20) posts nothing.
     */
    protected void handleExposedEvent(final int x, final int y, final int width, final int height) {
        assert check(x >= 0);
        assert check(y >= 0);
        assert check(width > 0);
        assert check(height > 0);

        assert check(isEventPumpThread());

        boolean post = false;

        synchronized (lock) {
            if (exposedRegion == null) {
                exposedRegion = new IntRectangle(x, y, width, height);
                post = true;
            } else if (!exposedRegion.contains(x, y, width, height)) {
                exposedRegion.union(x, y, width, height);
                post = true;
            }
        }

        // Posted after the lock is released; the flush later takes the lock itself.
        if (post) {
            display.post(this::flushExposedRegion);
        }
    }

    /**
     * Takes and clears the pending area under the lock, then presents it with no dirty regions. If
     * there is no buffer or the window is hidden, the area taken is dropped and not presented.
     */
    private void flushExposedRegion() {
        assert check(isDisplayThread());

        IntRectangle region = null;

        synchronized (lock) {
            if (exposedRegion != null) {
                region = exposedRegion;
                exposedRegion = null;
            }
        }

        if (region == null || doubleBuffer == null || !isVisible()) {
            return;
        }

        assert check(region != null);
        assert check(doubleBuffer != null);
        assert check(isVisible());

        doubleBuffer.presentDamage(null, region);
    }

    protected abstract void handleWindowMovedEvent(int x, int y);

    protected abstract void handleWindowResizedEvent(int width, int height);

    /**
     * Every event built below goes through this method to the display.
     */
    protected void dispatchEvent(final WindowEvent event) {
        display.dispatchEvent(event);
    }

    /**
     * Buttons that ButtonKind cannot map are ignored. With touch enabled, the selection button
     * becomes touch press id 0. Otherwise a mouse press is dispatched with the button's own mask
     * added to the modifiers, and with coordinates moved by 0.5 to the pixel centre. The last pair
     * is root minus display origin, so rootX 500 with originX 100 gives 400.
     */
    protected void handleMouseButtonPressedEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int button, final int x, final int y,
                                                     final int rootX, final int rootY, final int clickCount) {
        assert check(isEventPumpThread());

        final ButtonKind buttonKind = ButtonKind.of(button);

        if (buttonKind == null) {
            return;
        }

        if (display.isTouchEnabled() && buttonKind == ButtonKind.SELECTION) {
            handleTouchPressedEvent(time, pointerSource, isPrimaryPointer, 0, x, y, rootX, rootY);
        } else {
            final MouseButtonPressedEvent event = new MouseButtonPressedEvent(this, display.translateTime(time),
                PointerKind.of(pointerSource), isPrimaryPointer, Modifiers.of(modifierMask | Modifiers.maskOf(button)),
                buttonKind, x + 0.5f, y + 0.5f, rootX + 0.5f, rootY + 0.5f, rootX - display.getOriginX(),
                rootY - display.getOriginY(), clickCount);
            dispatchEvent(event);
        }
    }

    /**
     * Mirrors the press path, but the button's mask is removed from the modifiers, so the release
     * reports the state after the button is up.
     */
    protected void handleMouseButtonReleasedEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int button, final int x, final int y,
            final int rootX, final int rootY, final int clickCount) {
        assert check(isEventPumpThread());
        final ButtonKind buttonKind = ButtonKind.of(button);

        if (buttonKind == null) {
            return;
        }

        if (display.isTouchEnabled() && buttonKind == ButtonKind.SELECTION) {
            handleTouchReleasedEvent(time, pointerSource, isPrimaryPointer, 0, x, y, rootX, rootY);
        } else {
            final PointerKind pointerKind = PointerKind.of(pointerSource);
            final Modifiers modifiers = Modifiers.of(modifierMask & ~Modifiers.maskOf(button));

            final MouseButtonReleasedEvent event = new MouseButtonReleasedEvent(this, display.translateTime(time),
                    pointerKind, isPrimaryPointer, modifiers, buttonKind, x + 0.5f, y + 0.5f, rootX + 0.5f, rootY + 0.5f,
                    rootX - display.getOriginX(), rootY - display.getOriginY(), clickCount);

            dispatchEvent(event);
        }
    }

    /**
     * Checks the window position first, because motion events carry both local and root
     * coordinates. With touch enabled and the selection button held, the move becomes a touch
     * update for id 0.
     */
    protected void handleMouseMovedEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int x, final int y, final int rootX, final int rootY) {
        assert check(isEventPumpThread());

        updateWindowBounds(x, y, rootX, rootY);

        final Modifiers modifiers = Modifiers.of(modifierMask);

        if (display.isTouchEnabled() && modifiers.contains(ButtonKind.SELECTION)) {
            handleTouchUpdateEvent(time, pointerSource, isPrimaryPointer, 0, x, y, rootX, rootY);
        } else {
            final MouseMovedEvent event = new MouseMovedEvent(this, display.translateTime(time),
                    PointerKind.of(pointerSource), isPrimaryPointer, modifiers, x + 0.5f, y + 0.5f, rootX + 0.5f,
                    rootY + 0.5f, rootX - display.getOriginX(), rootY - display.getOriginY());
            dispatchEvent(event);
        }
    }

    /**
     * Derives the window origin as root minus local; for root (350, 220) and local (50, 20) that
     * is (300, 200). handleWindowMovedEvent is called only when this differs from the stored x or
     * y.
     */
    private void updateWindowBounds(final int x, final int y, final int rootX, final int rootY) {
        final int windowX = rootX - x;
        final int windowY = rootY - y;

        if (windowX != this.x || windowY != this.y) {
            handleWindowMovedEvent(windowX, windowY);
        }
    }

    protected void handleMouseEnterEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int x, final int y, final int rootX, final int rootY) {
        assert check(isEventPumpThread());

        final MouseEnterEvent event = new MouseEnterEvent(this, display.translateTime(time),
                PointerKind.of(pointerSource), isPrimaryPointer, Modifiers.of(modifierMask), x + 0.5f, y + 0.5f,
                rootX + 0.5f, rootY + 0.5f, rootX - display.getOriginX(), rootY - display.getOriginY());
        dispatchEvent(event);
    }

    protected void handleMouseExitEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int x, final int y, final int rootX, final int rootY) {
        assert check(isEventPumpThread());

        final MouseExitEvent event = new MouseExitEvent(this, display.translateTime(time),
                PointerKind.of(pointerSource), isPrimaryPointer, Modifiers.of(modifierMask), x + 0.5f, y + 0.5f,
                rootX + 0.5f, rootY + 0.5f, rootX - display.getOriginX(), rootY - display.getOriginY());
        dispatchEvent(event);
    }

    /**
     * Unlike the other pointer events, the coordinates here are passed without the 0.5
     * pixel-centre offset. The delta counts in wheel steps and is always vertical.
     */
    protected void handleMouseWheelEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int x, final int y, final int rootX, final int rootY, final int delta) {
        assert check(isEventPumpThread());

        final MouseWheelEvent event = new MouseWheelEvent(this, display.translateTime(time),
                PointerKind.of(pointerSource), isPrimaryPointer, Modifiers.of(modifierMask), x, y, rootX, rootY, rootX - display.getOriginX(), rootY - display.getOriginY(), delta,
                WheelUnit.STEPS, Orientation.VERTICAL);
        dispatchEvent(event);
    }

    /**
     * Counts the new touch; the first one posts X11WindowRefreshTask. The press carries zero
     * deltas and a square contact area around the root point. The point is stored only after
     * dispatch, as the base for later deltas.
     */
    protected void handleTouchPressedEvent(final long time, final int source, final boolean primary, final int id, final double x, final double y, final double rootX, final double rootY) {
        assert check(isEventPumpThread());
        assert ensure(touchCount >= 0);
        touchCount++;
        if (touchCount == 1) {
            display.post(new X11WindowRefreshTask(this));
        }

        final TouchPressedEvent event = new TouchPressedEvent(this, display.translateTime(time), PointerSource.TOUCH,
                PointerKind.of(source), primary, Modifiers.NONE, x, y, rootX, rootY, 0.0, 0.0, id,
                new DoubleRectangle(rootX - touchRadius , rootY - touchRadius, touchRadius * 2, touchRadius * 2));
        dispatchEvent(event);

        touchPoints.put(id, new DoublePoint(x, y));
    }

    /**
     * An id with no stored point starts from the current position, so its first delta is zero.
     * Otherwise the delta is measured from the stored point; for example, from (10, 10) to (15,
     * 12) gives (5, 2).
     */
    protected void handleTouchUpdateEvent(final long time, final int source, final boolean primary, final int id, final double x, final double y, final double rootX, final double rootY) {
        DoublePoint lastPoint = (DoublePoint)touchPoints.get(id);
        if (lastPoint == null) {
            lastPoint = new DoublePoint(x, y);
            touchPoints.put(id, lastPoint);
        }

        final TouchUpdatedEvent event = new TouchUpdatedEvent(this, display.translateTime(time), PointerSource.TOUCH,
                PointerKind.of(source), primary, Modifiers.NONE, x, y, rootX, rootY, x - lastPoint.getX(), y - lastPoint.getY(), id,
                new DoubleRectangle(rootX - touchRadius, rootY - touchRadius, touchRadius * 2, touchRadius * 2));
        // Marked accepted before the input dispatcher sees it.
        event.setAccepted(true);

        // The stored point moves before the dispatcher may consume the event, so the next delta
        // starts here even when this update is not dispatched.
        lastPoint.setX(x);
        lastPoint.setY(y);

        // When the input dispatcher consumes the update, the display never receives it.
        if (inputDispatcher.consumeTouchUpdate(event)) {
            return;
        }

        dispatchEvent(event);
    }

    /**
     * Reverses the press count; the release that brings it back to zero posts TouchEndTask. An id
     * with no stored point is measured from (0, 0), so its delta equals x and y. A known id is
     * removed. As with updates, a release the input dispatcher consumes is not dispatched.
     */
    protected void handleTouchReleasedEvent(final long time, final int source, final boolean primary, final int id, final double x, final double y, final double rootX, final double rootY) {
        assert check(isEventPumpThread());
        assert ensure(touchCount >= 1);
        touchCount--;

        if (touchCount == 0) {
            display.post(new TouchEndTask(this));
        }

        DoublePoint lastPoint = (DoublePoint)touchPoints.get(id);
        if (lastPoint == null) {
            lastPoint = new DoublePoint(0.0, 0.0);
        } else {
            touchPoints.remove(Integer.valueOf(id));
        }

        final TouchReleasedEvent event = new TouchReleasedEvent(this, display.translateTime(time), PointerSource.TOUCH,
                PointerKind.of(source), primary, Modifiers.NONE, x, y, rootX, rootY, x - lastPoint.getX(), y - lastPoint.getY(), id,
                new DoubleRectangle(new DoubleRectangle(rootX - touchRadius, rootY - touchRadius, touchRadius * 2, touchRadius * 2)));

        if (inputDispatcher.consumeTouchRelease(event)) {
            return;
        }

        dispatchEvent(event);
    }

    /**
     * Requires a drag session; without one, nothing is dispatched and dragActive stays false. The
     * local position is root minus window origin plus 0.5.
     */
    protected void handleInternalDragEnterEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int rootX, final int rootY) {
        assert check(display.isEventThread());
        assert check(!dragActive);
        assert check(isEventPumpThread());

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);
        if (dragSession == null) {
            return;
        }
        final DragEnterEvent event = new DragEnterEvent(this, display.translateTime(time), PointerKind.of(pointerSource),
                isPrimaryPointer, Modifiers.of(modifierMask), rootX - x + 0.5f, rootY - y + 0.5f, rootX + 0.5f, rootY + 0.5f, rootX - display.getOriginX(),
                rootY - display.getOriginY(), dragSession);
        dispatchEvent(event);
        dragActive = true;
    }

    protected void handleInternalDragExitEvent() {
        assert check(display.isEventThread());
        assert check(dragActive);
        assert check(isEventPumpThread());

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);

        if (dragSession == null) {
            return;
        }

        // Reuses the time and position saved by the last drag-over, because an exit callback
        // carries none.
        final DragEvent event = new DragLeaveEvent(this, dragTime, PointerKind.NONE, false, Modifiers.NONE, dragOffsetX,
                dragOffsetY, dragX, dragY, 0.0, 0.0, dragSession);
        dispatchEvent(event);
        dragActive = false;
    }

    /**
     * Saves the offset, time and root position for a later leave event, then dispatches a
     * drag-over with action 0.
     */
    protected void handleInternalDragOverEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int rootX, final int rootY, final int state) {
        assert check(display.isEventThread());
        assert check(isEventPumpThread());

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);

        if (dragSession == null) {
            return;
        }

        final PointerKind pointerKind = PointerKind.of(pointerSource);
        final Modifiers modifiers = Modifiers.of(modifierMask);

        dragOffsetX = rootX - x;
        dragOffsetY = rootY - y;
        dragTime = display.translateTime(time);
        dragX = rootX;
        dragY = rootY;
        final X11DragOverEvent event = new X11DragOverEvent(this, dragTime, pointerKind,
                isPrimaryPointer, modifiers, dragOffsetX + 0.5, dragOffsetY + 0.5, rootX + 0.5,
                rootY + 0.5, rootX - display.getOriginX(), rootY - display.getOriginY(), dragSession, 0);
        dispatchEvent(event);
    }

    protected void handleInternalDropEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int rootX, final int rootY, final int state) {
        assert check(display.isEventThread());
        assert check(isEventPumpThread());

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);

        // The drag state ends even when there is no session to deliver a drop to.
        if (dragSession == null) {
            dragActive = false;
            return;
        }

        final PointerKind pointerKind = PointerKind.of(pointerSource);
        final Modifiers modifiers = Modifiers.of(modifierMask);

        final X11DropEvent event = new X11DropEvent(this, display.translateTime(time), pointerKind,
                isPrimaryPointer, modifiers, rootX - x + 0.5f, rootY - y + 0.5f, rootX + 0.5f,
                rootY + 0.5f, rootX - display.getOriginX(), rootY - display.getOriginY(), display.getDragSession(), 0);
        dispatchEvent(event);
        dragActive = false;
    }

    /**
     * Hands the file list to an ExternalDragTask posted to the display. Clearing dragActive makes
     * the next external drag-over send a synthetic enter first.
     */
    protected void handleExternalDragEnterEvent(final String[] files) {
        assert check(files != null);
        assert check(isEventPumpThread());

        display.post(new ExternalDragTask(display, files, this));
        dragActive = false;
    }

    /**
     * Saves the drag position the same way as the internal path. On the first drag-over after an
     * enter it dispatches a DragEnterEvent, then a drag-over carrying the X11 action; no pointer
     * or modifier state is available, so NONE and false are used.
     */
    protected void handleExternalDragOverEvent(final long time, final int rootX, final int rootY, final int action, final int type) {
        assert check(isEventPumpThread());

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);

        if (dragSession == null) {
            return;
        }

        dragOffsetX = rootX - x;
        dragOffsetY = rootY - y;
        dragTime = display.translateTime(time);
        dragX = rootX;
        dragY = rootY;

        if (!dragActive) {
            final DragEnterEvent dragEnterEvent = new DragEnterEvent(this, dragTime, PointerKind.NONE, false,
                    Modifiers.NONE, dragOffsetX + 0.5f, dragOffsetY + 0.5f, dragX + 0.5f, dragY + 0.5f, 0.0, 0.0, dragSession);
            dispatchEvent(dragEnterEvent);
            dragActive = true;
        }

        final X11DragOverEvent event = new X11DragOverEvent(
                this, display.translateTime(time), PointerKind.NONE, false, Modifiers.NONE, dragOffsetX + 0.5f, dragOffsetY + 0.5f, dragX + 0.5f,
                dragY + 0.5f, 0.0, 0.0, dragSession, action);

        dispatchEvent(event);
    }

    /**
     * Sends a leave and clears the display's drag session only when an enter was delivered;
     * otherwise the session is kept.
     */
    protected void handleExternalDragExitEvent() {
        assert check(isEventPumpThread());

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);

        if (dragSession == null) {
            dragActive = false;
            return;
        }

        if (dragActive) {
            final DragEvent event = new DragLeaveEvent(this, dragTime, PointerKind.NONE, false, Modifiers.NONE, dragOffsetX,
                    dragOffsetY, dragX, dragY, 0.0, 0.0, dragSession);
            dispatchEvent(event);
            dragActive = false;
            display.setDragSession(null);
        }
    }

    /**
     * Sends the drop only when a drag was active, but clears the session whenever one exists, so
     * an unentered drop still ends the drag.
     */
    protected void handleExternalDropEvent(final int action) {
        assert check(isEventPumpThread());
        assert check(action != 0);

        final DragSession dragSession = display.getDragSession();
        assert check(dragSession != null);

        if (dragSession == null) {
            dragActive = false;
            return;
        }

        if (dragActive) {
            final X11DropEvent event = new X11DropEvent(this, dragTime, PointerKind.NONE, false, Modifiers.NONE, dragOffsetX,
                    dragOffsetY, dragX, dragY, 0.0, 0.0, dragSession, action);
            dispatchEvent(event);
            dragActive = false;
        }
        display.setDragSession(null);
    }

    /**
     * A grabbed event with a path id other than -1 is accepted, released and routed along that
     * path by the input dispatcher. Any other event goes to the display's dispatchInput for this
     * window.
     */
    @Override
    public void dispatchInputEvent(final InputSource inputSource, final InputEvent event, final boolean grabbed, final int pathId) {
        assert check(isDisplayThread());
        assert check(!isEventPumpThread());

        if (grabbed && pathId != -1) {
            event.setAccepted(true);
            event.release();

            inputDispatcher.dispatch(inputSource, event, pathId);
        } else {
            display.dispatchInput(inputSource, event, this);
        }
    }

    /**
     * keyName and unicode are both mapped through KeyMapper, and the raw keyCode is kept as it is.
     * The event is recorded in KEY_EVENT_RECORDER before it is dispatched.
     */
    protected void handleKeyPressedEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int keyCode, final int keyName, final int unicode, final boolean isAutoRepeat) {
        assert check(isEventPumpThread());
        final KeyCode key = KeyMapper.of(keyName);
        final KeyCode unicodeKey = KeyMapper.of(unicode);
        final PointerKind pointerKind = PointerKind.of(pointerSource);

        final KeyPressedEvent event = new KeyPressedEvent(this, display.translateTime(time), pointerKind,
                isPrimaryPointer, Modifiers.of(modifierMask), keyCode, key, unicodeKey, isAutoRepeat);

        X11WindowingSystem.KEY_EVENT_RECORDER.record(event);

        dispatchEvent(event);
    }

    /**
     * Same path as the press, without the auto-repeat flag.
     */
    protected void handleKeyReleasedEvent(final long time, final int pointerSource, final boolean isPrimaryPointer, final int modifierMask, final int keyCode, final int keyName, final int unicode) {
        assert check(isEventPumpThread());
        final KeyCode key = KeyMapper.of(keyName);
        final KeyCode unicodeKey = KeyMapper.of(unicode);

        final KeyReleasedEvent event = new KeyReleasedEvent(this, display.translateTime(time),
                PointerKind.of(pointerSource), isPrimaryPointer, Modifiers.of(modifierMask), keyCode, key, unicodeKey);

        X11WindowingSystem.KEY_EVENT_RECORDER.record(event);

        dispatchEvent(event);
    }

    @Override
    protected PreferredSize getPreferredSize() {
        assert ensure(isDisplayThread());
        if (touchCount > 0 && !display.isTouchEnabled()) {
            return new PreferredSize(SizeHint.TOUCH_ACTIVE, 100);
        }

        return super.getPreferredSize();
    }

    /**
     * Left empty, so state and focus notifications have no effect at this level.
     */
    @Override
    public void onStateChanged(final int state, final WindowState oldState, final int oldMaximizeState, final int newMaximizeState) {}

    @Override
    public void onFocusChanged(final int state, final boolean isActivated, final int state2, final int state3) {}

    protected abstract void handleWindowActivatedEvent();

    protected abstract void handleWindowDeactivatedEvent();

    protected abstract void handleWindowCloseRequestEvent();

    protected abstract void handleWindowMinimizedEvent();

    protected abstract void handleWindowMaximizedEvent();

    protected abstract void handleWindowMadeFullscreenEvent();

    protected abstract void handleWindowInNormalStateEvent();


    @Override
    protected void showWindow() {
        super.showWindow();

        synchronized (lock) {
            exposedRegion = new IntRectangle(0, 0, width, height);
        }

        flushExposedRegion();
    }

    @Override
    protected void hideWindow() {
        // Clears the pending area before the superclass hides the window, so a flush that was
        // already posted finds nothing to present.
        synchronized (lock) {
            exposedRegion = null;
        }

        super.hideWindow();
    }

    /**
     * Flushes the surface captured by beginPaint only when a paint was refused because of the
     * transfer that has just completed. bufferBusy stays set until the next beginPaint finds no
     * transfer pending.
     */
    void handleImageToPixmapTransferCompletedEvent() {
        assert check(isEventPumpThread());
        if (bufferBusy) {
            final WindowSurface surface = ownerWindow;
            if (surface != null) {
                surface.flush();
            }
        }
    }
}
