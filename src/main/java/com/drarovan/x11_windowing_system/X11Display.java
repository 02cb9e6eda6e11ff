/*
 * Opens an X connection through the native library and starts two threads. Window calls and event
 * delivery are queued as tasks that the display thread runs in FIFO order, while the event-pump
 * thread blocks in pumpEvents and reports shared-memory completions and clipboard data back into
 * this object. The windows, image transfers, pointer grab and drag session are shared between the
 * two threads. Closing first posts a stop task, then joins both threads, and only then frees the
 * native data.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.windowing_system.CursorShape;
import com.drarovan.windowing_system.CursorStyle;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.FileDialog;
import com.drarovan.windowing_system.InputSource;
import com.drarovan.windowing_system.Screen;
import com.drarovan.windowing_system.StandardCursorShape;
import com.drarovan.windowing_system.Surface;
import com.drarovan.windowing_system.TaskThreadFactory;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.TopLevelWindowHandle;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.DragSession;
import unnamed.InputEvent;
import unnamed.PointerGrab;
import unnamed.PopupWindow;
import unnamed.ScrollDeltaType;
import unnamed.ToolWindow;
import unnamed.TouchPressedEvent;
import unnamed.WindowEvent;
import unnamed.WindowListener;

// A connection to an X server. Two threads serve it: the display thread runs the posted tasks (window calls and
// event delivery to the windows' listeners), the event-pump thread reads the server's events in the native library
// and calls the windows' handle...Event methods.
public class X11Display extends Display implements Surface, InputSource {
    /**
     * The native display data passed to every native call; it is never 0 once the constructor
     * returns, because 0 makes it throw.
     */
    final long mDisplayDataPtr;
    private final DisplayConfig config;
    private final boolean shmExtension;
    private final Screen screen;
    private final Thread displayThread;
    private final Thread eventPumpThread;
    /**
     * An unbounded queue, so posting a task never blocks the caller.
     */
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    /**
     * Set by a task on the display thread and read by the runTasks loop after each task, so the
     * stopping task is the last one run.
     */
    private volatile boolean closed;
    /**
     * Keyed by each window's mWindowId (its XID).
     */
    private final Map<Integer, X11TopLevelWindowHandle> windows = new ConcurrentHashMap<>();
    /**
     * Keyed by the pixmap XID; an entry lives from the start of a transfer until its ShmCompletion
     * arrives.
     */
    private final Map<Integer, X11ImageDoubleBuffer> transfers = new ConcurrentHashMap<>();
    /**
     * A plain HashMap, reached only through the synchronized getCursorCode.
     */
    private final Map<CursorStyle, Integer> cursorCodes = new HashMap<>();
    /**
     * The stream of the one pending clipboard request, or null; both accessors synchronize on this
     * display.
     */
    private OutputStream clipboardStream;
    private volatile PointerGrab activeGrab;
    private volatile DragSession dragSession;
    /**
     * Offset added to server times; it is fixed by the first translateTime call, and timeKnown
     * records that it was.
     */
    private long timeOffset;
    private boolean timeKnown;

    X11Display(final String displayName, final String applicationName, final String applicationNameAlias,
            final DisplayConfig cfg, final TaskThreadFactory tskThreadFactory) {
        // open returns 0 when the connection fails.
        mDisplayDataPtr = open(displayName, applicationName, applicationNameAlias);
        if (mDisplayDataPtr == 0) {
            throw new IllegalStateException("Cannot open X display " + displayName);
        }
        config = cfg;
        shmExtension = hasShm(mDisplayDataPtr);
        // screenSize yields {width, height}; the single screen sits at the origin with scale 1.0.
        final int[] size = screenSize(mDisplayDataPtr);
        screen = new Screen(new IntRectangle(0, 0, size[0], size[1]), 1.0, this);
        displayThread = tskThreadFactory.newThread(this::runTasks);
        displayThread.setName("X11 display " + displayName);
        eventPumpThread = tskThreadFactory.newThread(() -> pumpEvents(mDisplayDataPtr));
        eventPumpThread.setName("X11 event pump " + displayName);
        // Both threads exist before either starts, so isDisplayThread and isEventPumpThread work
        // from the first task on.
        displayThread.start();
        eventPumpThread.start();
    }

    private void runTasks() {
        while (!closed) {
            try {
                // take blocks until a task arrives; a task throwing RuntimeException or
                // AssertionError is logged and the loop goes on, other errors end the thread.
                tasks.take().run();
            } catch (final InterruptedException e) {
                // An interrupt ends the display thread without running the remaining tasks.
                return;
            } catch (final RuntimeException | AssertionError e) {
                X11WindowingSystem.LIBRARY_NAME_HOLDER.error("Display task failed", e);
            }
        }
    }

    // Closes the connection once the posted tasks have run; the windows still open go with it.
    @Override
    public void close() {
        // Posted rather than run here, so tasks queued before close still run first; on the
        // display thread it runs at once.
        runOnDisplayThread(() -> {
            closed = true;
            stopPump(mDisplayDataPtr);
        });
        try {
            // Waits for pumpEvents to return after stopPump.
            eventPumpThread.join();
            // A thread joining itself would wait forever, so close called from a display task
            // skips this join.
            if (!isDisplayThread()) {
                displayThread.join();
            }
        } catch (final InterruptedException e) {
            // Keeps the interrupt status for the caller; the native data is still closed below.
            Thread.currentThread().interrupt();
        }
        // Reached only after both threads are done, unless the wait was interrupted.
        close(mDisplayDataPtr);
    }

    public boolean isDisplayThread() {
        return Thread.currentThread() == displayThread;
    }

    public boolean isEventPumpThread() {
        return Thread.currentThread() == eventPumpThread;
    }

    boolean isEventThread() {
        return isEventPumpThread();
    }

    @Override
    public void invokeLater(final Runnable task) {
        // FIFO: tasks run in the order they were posted.
        tasks.add(task);
    }

    void post(final Runnable task) {
        invokeLater(task);
    }

    void runOnDisplayThread(final Runnable task) {
        // On the display thread the task runs inline, ahead of any tasks still waiting in the
        // queue.
        if (isDisplayThread()) {
            task.run();
        } else {
            invokeLater(task);
        }
    }

    @Override
    public void flush() {
        flush(mDisplayDataPtr);
    }

    // -------------------------------------------------------------------------
    // Windows
    // -------------------------------------------------------------------------

    @Override
    public TitledWindowHandle createTitledWindow(final TitledWindowHandle parent, final int x, final int y,
            final int width, final int height, final boolean resizable) {
        final X11TitledWindowHandle window = new X11TitledWindowHandle(this, (X11TitledWindowHandle) parent, x, y, width,
            height, false, resizable);
        // The native window is made only after the handle object is fully built.
        window.createWindow();
        return window;
    }

    void createToolWindow(final X11ToolWindow toolWindow) {
        // Tool windows are created resizable, popup windows not.
        makeToolWindow(mDisplayDataPtr, createChildWindow(toolWindow, true));
    }

    void createPopupWindow(final X11PopupWindow popupWindow) {
        makePopupWindow(mDisplayDataPtr, createChildWindow(popupWindow, false));
    }

    // A titled window over the parent's corner at the window's initial size, handed to it; returns its XID.
    private int createChildWindow(final ToolWindow window, final boolean resizable) {
        final TopLevelWindowHandle parent = window.getParent();
        // The child opens at the parent's top-left corner; fractional sizes round up, e.g. 100.2 ×
        // 50.0 gives 101 × 50.
        window.setHandle(createTitledWindow((TitledWindowHandle) parent, parent.getX(), parent.getY(),
            (int) Math.ceil(window.getInitialWidth()), (int) Math.ceil(window.getInitialHeight()), resizable));
        return (int) window.getHandle().getId();
    }

    @Override
    public PopupWindow createPopupWindow(final TopLevelWindowHandle parent, final int width, final int height) {
        return new X11PopupWindow(parent, 0, null, false, ScrollDeltaType.PIXELS, 1, 1, width, height, width, height, null, 0);
    }

    @Override
    public FileDialog createFileDialog() {
        return new X11FileDialog(this);
    }

    void registerWindow(final X11TopLevelWindowHandle window) {
        // A window registered again under the same id replaces the earlier one.
        windows.put(window.mWindowId, window);
    }

    void unregisterWindow(final X11TopLevelWindowHandle window) {
        windows.remove(window.mWindowId);
    }

    // -------------------------------------------------------------------------
    // Events
    // -------------------------------------------------------------------------

    // Hands a window's event to the display thread: input goes through the window's dispatch, the rest to its listener.
    void dispatchEvent(final WindowEvent event) {
        // The body runs later on the display thread, so the window may be gone by then.
        post(() -> {
            final X11TopLevelWindowHandle window = (X11TopLevelWindowHandle) event.getWindow();
            // Events for a window whose id is 0 are dropped.
            if (window.mWindowId == 0) {
                return;
            }
            if (event instanceof InputEvent) {
                window.dispatchInputEvent(this, (InputEvent) event, false, -1);
            } else if (window.getListener() != null) {
                window.getListener().handleEvent(event);
            }
        });
    }

    void postEvent(final WindowEvent event) {
        dispatchEvent(event);
    }

    void dispatchInput(final InputSource inputSource, final InputEvent event, final X11TopLevelWindowHandle window) {
        // The listener sees the event first; only a touch press it accepted makes the dispatcher
        // grab that touch id.
        final WindowListener listener = window.getListener();
        if (listener != null) {
            listener.handleEvent(event);
        }
        if (event instanceof TouchPressedEvent && event.isAccepted()) {
            window.getInputDispatcher().grab(((TouchPressedEvent) event).getId(), 0);
        }
    }

    // X server time (ms, 32 bits) to the program's time (ms since the epoch).
    synchronized long translateTime(final long serverTime) {
        // Example: on the first call the server time is 5000 and the clock reads 90000, so the
        // offset is 85000; a later server time of 6000 then maps to 91000.
        if (!timeKnown) {
            timeOffset = System.currentTimeMillis() - serverTime;
            timeKnown = true;
        }
        return serverTime + timeOffset;
    }

    int getOriginX() {
        // Always 0, since the screen's bounds start at 0,0.
        return screen.getBounds().getX();
    }

    int getOriginY() {
        return screen.getBounds().getY();
    }

    boolean isTouchEnabled() {
        return config.isTouchEnabled();
    }

    Screen getScreen(final int x, final int y, final int width, final int height) {
        // One screen serves the whole connection, so the arguments are ignored.
        return screen;
    }

    @Override
    public Screen getScreenAt(final int x, final int y) {
        return screen;
    }

    // Called by the event pump for the ShmCompletion of an image put into a pixmap.
    private void handleShmCompletion(final int drawable) {
        // Removing the entry ends each transfer only once; completions for unknown drawables are
        // ignored.
        final X11ImageDoubleBuffer buffer = transfers.remove(drawable);
        if (buffer != null) {
            buffer.endTransfer();
        }
    }

    // -------------------------------------------------------------------------
    // Pointer grab and drag and drop
    // -------------------------------------------------------------------------

    PointerGrab getActiveGrab() {
        return activeGrab;
    }

    boolean hasPointerGrab() {
        // Read across threads through the volatile field.
        return activeGrab != null;
    }

    void grabPointer(final PointerGrab grab) {
        activeGrab = grab;
    }

    void releasePointerGrab() {
        activeGrab = null;
    }

    DragSession getDragSession() {
        return dragSession;
    }

    void setDragSession(final DragSession session) {
        dragSession = session;
    }

    // Starts a drag inside the program: until the pointer button is released, the windows under the pointer get the
    // drag's events and the one it is released over the drop.
    public void startDrag(final DragSession session) {
        // The session is stored before the native side enables the internal drag, so drag events
        // already find it.
        dragSession = session;
        setInternalDrag(mDisplayDataPtr, true);
    }

    // -------------------------------------------------------------------------
    // Buffers, cursors, clipboard
    // -------------------------------------------------------------------------

    boolean hasShmExtension() {
        return shmExtension;
    }

    boolean allowsSharedMemory() {
        return config.allowsSharedMemory();
    }

    int createAttachment(final int drawable) {
        return createGC(mDisplayDataPtr, drawable);
    }

    void releaseAttachment(final int gc) {
        freeGC(mDisplayDataPtr, gc);
    }

    void startImageToPixmapTransfer(final X11ImageDoubleBuffer buffer, final int pixmap) {
        transfers.put(pixmap, buffer);
    }

    // The X cursor font has one size: every scale is shown at 100 %.
    static int snapCursorScale(final int scale) {
        // Returns 100 for any input.
        return 100;
    }

    synchronized int getCursorCode(final CursorStyle style) {
        // Each style's X cursor is made once, on first use; a style whose shape is not a
        // StandardCursorShape throws ClassCastException.
        return cursorCodes.computeIfAbsent(style,
            s -> createCursor(mDisplayDataPtr, ((StandardCursorShape) s.getShape()).getGlyph()));
    }

    // The cursor of a window's move regions.
    CursorShape top() {
        return StandardCursorShape.MOVE;
    }

    // Asks the selection's owner for its text as UTF-8; the event pump writes what comes into the stream and closes it.
    synchronized void requestClipboardData(final String selectionName, final int windowId, final OutputStream stream) {
        // The stream is set before the request goes out, so the pump's answer finds it; a second
        // request before the first ends replaces it.
        clipboardStream = stream;
        convertSelection(mDisplayDataPtr, selectionName, windowId);
    }

    // Called by the event pump with the selection's data, in parts; null when the owner gave none.
    private synchronized void handleClipboardData(final byte[] data, final boolean done) {
        // Data that arrives with no pending request is dropped.
        if (clipboardStream == null) {
            return;
        }
        try {
            if (data != null) {
                clipboardStream.write(data);
            }
            if (done) {
                // Closing ends the transfer for whoever reads the stream; clearing the field makes
                // later parts drop.
                clipboardStream.close();
                clipboardStream = null;
            }
        } catch (final IOException e) {
            // After a failed write, the remaining parts of this transfer are discarded.
            clipboardStream = null;
        }
    }

    /**
     * Returns the native display data, or 0 on failure.
     */
    private static native long open(String displayName, String applicationName, String applicationNameAlias);

    private static native void close(long pDisplayData);

    /**
     * Unlike the other natives it is not static, so the library has this display to report events
     * to; it blocks until stopPump.
     */
    private native void pumpEvents(long pDisplayData);

    private static native void stopPump(long pDisplayData);

    private static native void flush(long pDisplayData);

    private static native boolean hasShm(long pDisplayData);

    private static native int[] screenSize(long pDisplayData);

    private static native int createGC(long pDisplayData, int drawable);

    private static native void freeGC(long pDisplayData, int gc);

    private static native int createCursor(long pDisplayData, int glyph);

    private static native void convertSelection(long pDisplayData, String selectionName, int windowId);

    private static native void setInternalDrag(long pDisplayData, boolean active);

    private static native void makeToolWindow(long pDisplayData, int windowId);

    private static native void makePopupWindow(long pDisplayData, int windowId);
}
