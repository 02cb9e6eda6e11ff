/*
 * Abstract base for one X11 window, holding its display, requested geometry, visibility and
 * cursor, and wrapping the native show, hide, move, resize, cursor and dispose calls. Requests run
 * on the display thread and write the fields directly, while native events arrive on the event
 * pump thread and leave through dispatchEvent. Subclasses supply the native id through
 * createNativeWindowId, called from createWindow, and a zero mWindowId marks a window not yet
 * created or already disposed. Cursor changes go through applyCursor, which issues a native call
 * only when the effective style differs from the last one applied.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.base.geom.LongSize;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.Screen;
import com.drarovan.windowing_system.StandardCursorShape;
import com.drarovan.windowing_system.Surface;
import com.drarovan.windowing_system.WindowHandle;

import unnamed.Check;
import unnamed.WindowEvent;
import unnamed.WindowHiddenEvent;
import unnamed.WindowShownEvent;

abstract class X11WindowHandle implements WindowHandle {
	
	protected final X11Display display;
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	
	/**
	 * visible is what was requested on the display thread; shown is what native events confirmed
	 * on the event pump thread.
	 */
	private boolean visible;
	private boolean shown;
	/**
	 * Native display data pointer copied from the display at construction and passed to every
	 * native call.
	 */
	long displayPointer;
	int mWindowId;
	
	X11WindowHandle(
		final X11Display display,
		final int x,
		final int y,
		final int width,
		final int height)
	{
		assert Check.verify(display != null);
		assert Check.check(width >= 0);
		assert Check.verify(height >= 0);
		assert Check.check(display.isDisplayThread());
		
		this.display = display;
		this.x = x;
		this.y = y;
		// Negative sizes are clamped to 0 when assertions are off.
		this.width = width > 0 ? width : 0;
		this.height = height > 0 ? height : 0;
		
		this.displayPointer = display.mDisplayDataPtr;
	}
	
	protected void createWindow() {
		assert Check.check(this.isDisplayThread());
		// Must run on the display thread before any other native call; the non-zero id asserted
		// here is what the disposed checks rely on.
		this.mWindowId = this.createNativeWindowId();
		assert Check.check(this.mWindowId != 0);
	}
	
	public final boolean isDisplayThread() {
		return this.display.isDisplayThread();
	}
	
	public final boolean isEventPumpThread() {
		return this.display.isEventPumpThread();
	}
	
	final Surface getSurface() {
		assert Check.check(this.isDisplayThread());
		
		final Screen screen = this.display.getScreen(this.x, this.y, this.width, this.height);
		assert Check.check(screen != null);
		
		final Surface surface = (Surface) screen.getSurface();
		assert Check.check(surface != null);
		
		return surface;
	}
	
	protected abstract int createNativeWindowId();
	
	protected com.drarovan.windowing_system.PreferredSize getPreferredSize() {
		return new com.drarovan.windowing_system.PreferredSize(com.drarovan.windowing_system.SizeHint.NORMAL, 100);
	}
	
	@Override
	public void dispose() {
		assert Check.check(this.mWindowId != 0, "Already disposed");
		assert Check.check(this.isDisplayThread());
		// The guard keeps a second dispose a no-op when assertions are disabled, and zeroing the
		// id makes later disposed checks fail.
		if (this.mWindowId != 0) {
			dispose(this.displayPointer, this.mWindowId);
			this.mWindowId = 0;
		}
	}
	
	protected static native void dispose(long pDisplayData, long windowHandle);
	
	@Override
	public Display getDisplay() {
		return this.display;
	}
	
	public boolean isVisible() {
		assert Check.check(this.isDisplayThread());
		
		return this.visible;
	}
	
	protected boolean isShown() {
		assert Check.check(this.isEventPumpThread());
		
		return this.shown;
	}
	
	@Override
	public long getId() {
		return this.mWindowId;
	}
	
	@Override
	public void setVisible(final boolean visible) {
		assert Check.check(this.mWindowId != 0, "Window has been disposed");
		assert Check.check(this.isDisplayThread());
		
		// Native show or hide runs only on a change, but the display is flushed on every call.
		if (visible != this.visible) {
			this.visible = visible;
			if (visible) {
				this.showWindow();
			}
			else {
				this.hideWindow();
			}
		}
		
		this.display.flush();
	}
	
	protected void showWindow() {
		show(this.displayPointer, this.mWindowId);
	}
	
	protected void hideWindow() {
		hide(this.displayPointer, this.mWindowId);
	}
	
	@Override
	public int getX() {
		assert Check.check(this.isDisplayThread());
		
		return this.x;
	}
	
	@Override
	public int getY() {
		assert Check.check(this.isDisplayThread());
		
		return this.y;
	}
	
	public int getWidth() {
		assert Check.check(this.isDisplayThread());
		
		return this.width;
	}
	
	public int getHeight() {
		assert Check.check(this.isDisplayThread());
		
		return this.height;
	}
	
	@Override
	public LongSize convertSize(final LongSize physicalSize) {
		// Identity: physical sizes are returned unchanged.
		return physicalSize;
	}
	
	protected void setPosition(final int x, final int y, final boolean move) {
		assert Check.check(this.mWindowId != 0, "Window has been disposed");
		assert Check.check(this.isDisplayThread());
		
		this.x = x;
		this.y = y;
		
		if (move) {
			move(this.displayPointer, this.mWindowId, x, y);
		}
	}
	
	protected void setSize(final int width, final int height, final boolean resize) {
		assert Check.check(this.mWindowId != 0, "Window has been disposed");
		assert Check.check(this.isDisplayThread());
		
		this.width = width;
		this.height = height;
		
		if (resize) {
			resize(this.displayPointer, this.mWindowId, width, height);
		}
	}
	
	@Override
	public void setCursor(final com.drarovan.windowing_system.CursorShape cursor, final int x, final int y) {
		assert Check.check(cursor != null);
		assert Check.check(this.mWindowId != 0, "Window has been disposed");
		assert Check.check(this.isDisplayThread());
		
		// Only the requested cursor is compared here, while applyCursor compares what
		// currentCursor returns, which a subclass may override, so a stored change can still leave
		// the screen unchanged.
		final int scale = this.computeScale(x, y);
		final com.drarovan.windowing_system.CursorStyle cursorStyle = new com.drarovan.windowing_system.CursorStyle(cursor, scale);
		if (!cursorStyle.equals(this.cursor)) {
			this.cursor = cursorStyle;
			this.applyCursor();
		}
	}
	
	protected final int computeScale(final int x, final int y) {
		int scale = 100;
		
		final Screen screen = this.getDisplay().getScreenAt(x, y);
		assert Check.check(screen != null);
		// Example: a scale factor of 1.3 gives round(5.2) = 5, then 100 * 5 / 4 = 125 before
		// snapping; multiplying before the integer division keeps quarter steps exact. A missing
		// screen leaves 100.
		if (screen != null) {
			// Screen scale rounded to quarter steps, in percent.
			scale = X11Display.snapCursorScale(
				100 * (int)Math.round(4.0 * screen.getScaleFactor()) / 4);
		}
		
		return scale;
	}
	
	/**
	 * Synchronized and compared against appliedCursor, so repeated calls with an unchanged style
	 * skip the native call.
	 */
	protected final synchronized void applyCursor() {
		assert Check.check(this.isDisplayThread());
		
		final com.drarovan.windowing_system.CursorStyle style = this.currentCursor();
		if (!style.equals(this.appliedCursor)) {
			this.appliedCursor = style;
			final int code = this.display.getCursorCode(style);
			setMouseCursorStyle(this.displayPointer, this.mWindowId, code);
		}
	}
	
	protected com.drarovan.windowing_system.CursorStyle currentCursor() {
		return this.cursor;
	}
	
	private static native void setMouseCursorStyle(
		long pDisplayData, long handle, int cursorCode);

	@Override
	public void moveMouseCursorTo(final double wx, final double wy) {
		assert Check.check(this.mWindowId != 0, "Window has been disposed");
		
		// Coordinates are floored rather than truncated toward zero, so -0.5 becomes -1 and 3.7
		// becomes 3.
		moveMouseCursorTo(this.displayPointer, this.mWindowId, (int)Math.floor(wx), (int)Math.floor(wy));
	}
	
	// -------------------------------------------------------------------------
	// Event handling
	// -------------------------------------------------------------------------

	protected void dispatchEvent(final WindowEvent evt) {
		// Never called on the display thread; the event is queued through the display.
		assert Check.check(!this.isDisplayThread());
		this.display.postEvent(evt);
	}

	protected void handleWindowShownEvent() {
		assert Check.check(!this.isDisplayThread());

		// Dispatched only on a real change, so repeated native reports give one shown or hidden
		// event.
		if (!this.shown) {
			this.shown = true;
			this.dispatchEvent(new WindowShownEvent(this));
		}
	}

	protected void handleWindowHiddenEvent() {
		assert Check.check(!this.isDisplayThread());

		if (this.shown) {
			this.shown = false;
			this.dispatchEvent(new WindowHiddenEvent(this));
		}
	}
	
	private static native void moveMouseCursorTo(long pDisplayData,
			long windowHandle, int x, int y);

	private static native void show(long pDisplayData, long windowHandle);
	private static native void hide(long pDisplayData, long windowHandle);
	private static native void move(long pDisplayData, long windowHandle, int x, int y);
	private static native void resize(long pDisplayData, long windowHandle, int width, int height);

	/**
	 * Field initializers run in textual order before the constructor body, so appliedCursor starts
	 * as the same default style and a first applyCursor with that style does nothing.
	 */
	private com.drarovan.windowing_system.CursorStyle cursor = new com.drarovan.windowing_system.CursorStyle(StandardCursorShape.DEFAULT, 100);
	private com.drarovan.windowing_system.CursorStyle appliedCursor = this.cursor;
}
