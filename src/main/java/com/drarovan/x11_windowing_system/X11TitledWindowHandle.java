/*
 * Top-level X11 window with a title, icons, size limits and window-state tracking, plus
 * client-side move and resize zones along its border. Requests such as title, icon, size hints,
 * activation and state changes run on the display thread and go straight to native calls. Native
 * events arrive on the event pump thread, where they update the cached position, size and state
 * and are dispatched only when something changed. A primary press within 5 pixels of an edge, or
 * over a registered icon, picks a ResizeHandle that starts either at once or on the next pointer
 * motion, and hovering such a zone posts a cursor change to the display thread.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.graphics.BindException;
import com.drarovan.graphics.cairo.CairoImage;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.windowing_system.WindowState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.CairoBackedImage;
import unnamed.Check;
import unnamed.Modifiers;
import unnamed.ButtonKind;
import unnamed.MouseButtonReleasedEvent;
import unnamed.PointerKind;
import unnamed.WindowActivatedEvent;
import unnamed.WindowCloseRequestedEvent;
import unnamed.WindowDeactivatedEvent;
import unnamed.WindowMovedEvent;
import unnamed.WindowResizedEvent;
import unnamed.WindowStateChangedEvent;

class X11TitledWindowHandle extends X11TopLevelWindowHandle implements TitledWindowHandle {

	/**
	 * Optional owning window; the constructor asserts it shares this window's display, and it is
	 * passed to the native create call.
	 */
	private final X11TitledWindowHandle parent;
	private final boolean resizable;
	/**
	 * Holds IconEntry objects keyed by id; every access locks the list itself, because setIcon
	 * runs on the display thread while the icon hit test runs on the event pump thread.
	 */
	private final List icons;
	/**
	 * Cursor, and the screen point its scale is computed at, as last set on the display thread;
	 * read by currentCursor.
	 */
	private com.drarovan.windowing_system.CursorShape pointerCursor;
	private int pointerX;
	private int pointerY;
	/**
	 * Edge cursor last chosen on the event pump thread, compared by identity so that only changes
	 * are posted to the display thread.
	 */
	private com.drarovan.windowing_system.CursorShape hoverCursor;
	private String title;
	/**
	 * Position and size as last reported by native events on the event pump thread, kept apart
	 * from the inherited x, y, width and height that requests write.
	 */
	private int positionX;
	private int positionY;
	private com.drarovan.base.geom.Size size;
	/**
	 * Limits mirrored from setSizeLimits; an axis whose min equals its max counts as not resizable
	 * in findResizeHandle, and these defaults leave both axes resizable.
	 */
	private int minWidth = 0;
	private int minHeight = 0;
	private int maxWidth = Integer.MAX_VALUE;
	private int maxHeight = Integer.MAX_VALUE;
	/**
	 * Changed only by native state events, never by setState itself.
	 */
	private WindowState state = WindowState.NORMAL;
	/**
	 * Handle picked by a press that starts on drag, held until the next pointer motion starts it;
	 * null otherwise.
	 */
	private ResizeHandle pressedHandle = null;
	/**
	 * When false, showWindow asks native code to prevent activation before the window appears.
	 */
	private boolean focusOnShow;
	
	X11TitledWindowHandle(
		final X11Display display,
		final X11TitledWindowHandle parent,
		final int x,
		final int y,
		final int width,
		final int height,
		final boolean visible,
		final boolean resizable)
	{
		super(display, x, y, width, height);
		
		this.icons = new ArrayList(3);
		assert Check.check(parent == null || parent.getDisplay() == display);
		this.parent = parent;
		this.focusOnShow = true;
		this.positionX = x;
		this.positionY = y;
		this.size = new com.drarovan.base.geom.Size(width, height);
		this.resizable = resizable;
	}
	
	@Override
	protected int computeHeight(final boolean focus) {
		// Clamps each side to at least 1 pixel, so a handle built with a 0 width or height still
		// gets a 1x1 native window while the stored width and height stay 0; focus is passed
		// through as assumeFocus.
		return create(
			this.displayPointer,
			this.parent,
			this.x,
			this.y,
			Math.max(this.width, 1),
			Math.max(this.height, 1),
			focus,
			this.resizable);
	}
	
	private native int create(
		long pDisplayData,
		X11TopLevelWindowHandle parentWindow,
		int x,
		int y,
		int width,
		int height,
		boolean assumeFocus,
		boolean resizable);
	
	@Override
	public void setPosition(final int x, final int y, final boolean move) {
		super.setPosition(x, y, move);
	}
	
	@Override
	public void setSize(final int w, final int h, final boolean resize) {
		super.setSize(w, h, resize);
	}
	
	@Override 
	public void setBounds(final
		int x, final int y, final int width, final int height, final boolean move, final boolean resize) {
		// Position first, then size, each with its own flag deciding whether the native window is
		// actually moved or resized or only the stored values change.
		setPosition(x, y, move);
		setSize(width, height, resize);
	}
	
	@Override
	public void setTitle(final String title) {
		// The title is kept in the field and also sent to the native window.
		this.title = title;
		changeTitle(this.displayPointer, this.mWindowId, title);
	}
	
	private static native void changeTitle(long pDisplayData, long pWindow, String title);
	
	@Override
	public void setIconImage(final File iconImageFile) {
		// An unreadable file, a load failure and a null image all leave the current icon as it is,
		// without reporting anything.
		if (!iconImageFile.canRead()) {
			return;
		}
		
		BindException image;
		try {
			image = this.getDisplay().getImageLoader().load(iconImageFile);
		} 
		catch (final IOException e) {
			return;
		}
		
		if (image == null) {
			return;
		}
		
		final CairoImage cairoImage;
		// A Cairo-backed image is unwrapped to its CairoImage; any other image kind yields no
		// Cairo data, so the icon is left unchanged but the image is still disposed.
		if (image instanceof CairoBackedImage) {
			cairoImage = ((CairoBackedImage)image).getCairoImage();
		}
		else if (image instanceof CairoImage) {
			cairoImage = (CairoImage)image;
		}
		else {
			cairoImage = null;
		}
		
		if (cairoImage != null) {
			// Runs before image.dispose() below, so the pixel address is read while the image is
			// still alive.
			changeIcon(
				this.displayPointer,
				this.mWindowId,
				cairoImage.getWidth(),
				cairoImage.getHeight(),
				cairoImage.getData().getAddress());
		}
		image.dispose();
	}
	
	private static native void changeIcon(
		long pDisplayData,
		long pWindow,
		int width,
		int height,
		long pData);
	
	@Override
	public void setIcon(
		final int iconId, final int pixels, final int width, final int height, final int format) {
		assert Check.check(isDisplayThread());
		// Upsert by id: a new id appends an entry, while an existing id has its pixels, size and
		// format overwritten in place, so duplicates never build up. findIcon locks the same
		// monitor again, which is allowed because Java monitors are reentrant.
		synchronized (this.icons)
		{
			IconEntry iconEntry = this.findIcon(iconId);
			if (iconEntry == null) {
				iconEntry = new IconEntry(iconId, pixels, width, height, format);
				this.icons.add(iconEntry);
			} else {
				iconEntry.pixels = pixels;
				iconEntry.width = width;
				iconEntry.height = height;
				iconEntry.format = format;
			}
		}
	}

	private IconEntry findIcon(final int iconId) {
		synchronized (this.icons)
		{
			// Linear scan in insertion order; the first entry with a matching id wins.
			for (final Object i : this.icons) {
				final IconEntry iconEntry = (IconEntry) i;
				if (iconEntry.id == iconId) {
					return iconEntry;
				}
			}
			return null;
		}
	}

	private IconEntry findIconAt(final int x, final int y) {
		synchronized (this.icons)
		{
			// Icons are tested in insertion order, so where entries overlap, the earliest one
			// added is the one hit.
			for (final Object i : this.icons) {
				final IconEntry iconEntry = (IconEntry) i;
				if (iconEntry.contains(x, y)) {
					return iconEntry;
				}
			}
			return null;
		}
	}

	@Override
	public void removeIcon(final int iconId) {
		synchronized (this.icons)
		{
			// Unknown ids are ignored.
			final IconEntry iconEntry = this.findIcon(iconId);
			if (iconEntry != null) {
				this.icons.remove(iconEntry);
			}
		}
	}

	@Override
	protected void handleMouseButtonPressedEvent(
		final long time,
		final int modifiers,
		final boolean synthesized,
		final int state,
		final int button,
		final int x,
		final int y,
		final int screenX,
		final int screenY,
		final int serialNumber) {
		assert Check.check(this.isEventPumpThread());

		ResizeHandle resizeHandle = null;

		// Only a plain primary-button press with no buttons already held, no modifiers and a zero
		// serial number can start a border move or resize, and only while no pointer grab is
		// active.
		if (button == ButtonKind.SELECTION.getCode() && state == 0 && serialNumber == 0 && modifiers == 0) {
			if (!this.display.hasPointerGrab()) {
				assert Check.check(this.pressedHandle == null);
				resizeHandle = this.findResizeHandle(x, y);
				if (resizeHandle != null) {
					// A handle that starts immediately consumes the press, so the content never
					// sees it; a handle that starts on drag falls through and is remembered below.
					if (!resizeHandle.startsOnDrag()) {
						resizeHandle.start(this, button, screenX, screenY);
						return; // Don't forward mouse button pressed event...
					}
				}
			}
		}

		// A handle that starts on drag is kept until the next pointer motion.
		this.pressedHandle = resizeHandle;

		// The press is forwarded even when a drag handle was found, so the content gets a full
		// press that handleMouseMovedEvent later closes with a synthesized release.
		super.handleMouseButtonPressedEvent(
			time,
			modifiers,
			synthesized,
			state,
			button,
			x,
			y,
			screenX,
			screenY,
			serialNumber);
	}

	@Override
	protected void handleMouseMovedEvent(
		final long time,
		final int modifiers,
		final boolean synthesized,
		final int state,
		final int x,
		final int y,
		final int screenX,
		final int screenY) {
		assert Check.check(this.isEventPumpThread());

		com.drarovan.windowing_system.CursorShape cursor = null;

		// In the middle of a pointer transaction, no reason to touch the cursor.

		if (state == 0 && modifiers == 0 && !this.display.hasPointerGrab()) {
			// Example: in a 200x100 window, a pointer at (198, 98) maps to BOTTOM_RIGHT and takes
			// that handle's cursor.
			final ResizeHandle resizeHandle = this.findResizeHandle(x, y);
			if (resizeHandle != null) {
				cursor = resizeHandle.getCursor(this.display);
			}
		}
		// Called on every motion; a null cursor clears any edge cursor, and updateCursor posts
		// only when the value changes.
		this.updateCursor(cursor, screenX, screenY);

		// A drag-started handle is pending, so instead of a normal move event the content gets a
		// synthesized primary-button release to balance the press it already saw. The handle is
		// then started at the current screen point and cleared, so this happens once per press.
		if (this.pressedHandle != null) {
			// Pointer and screen positions get 0.5 added, e.g. x = 10 becomes 10.5; the next pair
			// is the screen position minus the display origin.
			final MouseButtonReleasedEvent evt = new MouseButtonReleasedEvent(
				this,
				this.display.translateTime(time),
				PointerKind.of(modifiers),
				synthesized,
				Modifiers.of(0),
				ButtonKind.SELECTION,
				x + 0.5f,
				y + 0.5f,
				screenX + 0.5f,
				screenY + 0.5f,
				screenX - this.display.getOriginX(),
				screenY - this.display.getOriginY(),
				0);
			this.dispatchEvent(evt);

			this.pressedHandle.start(
				this,
				ButtonKind.SELECTION.getCode(),
				screenX,
				screenY);
			this.pressedHandle = null;
		} else {
			super.handleMouseMovedEvent(time, modifiers, synthesized, state, x, y, screenX, screenY);
		}
	}

	private void updateCursor(final com.drarovan.windowing_system.CursorShape cursor, final int x, final int y) {
		assert Check.check(this.isEventPumpThread());

		// Identity comparison; repeated moves within one zone post nothing, so the display thread
		// sees only transitions such as entering or leaving an edge.
		if (this.hoverCursor != cursor) {
			this.hoverCursor = cursor;
			this.display.runOnDisplayThread(new X11WindowSizeTask(this, cursor, x, y));
		}
	}

	/**
	 * Runs on the display thread; stores the hover cursor and its screen point and reapplies the
	 * cursor only when one of them changed.
	 */
	final void setPointerState(final com.drarovan.windowing_system.CursorShape cursor, final int x, final int y) {
		assert Check.check(this.isDisplayThread());

		if (cursor != this.pointerCursor || x != this.pointerX || y != this.pointerY) {
			this.pointerCursor = cursor;
			this.pointerX = x;
			this.pointerY = y;
			this.applyCursor();
		}
	}

	@Override
	protected com.drarovan.windowing_system.CursorStyle currentCursor() {
		assert Check.check(this.isDisplayThread());

		// While a hover cursor is set it overrides the base cursor, scaled for the screen under
		// its stored point; null falls back to the cursor given to setCursor.
		if (this.pointerCursor != null) {
			final int scale = this.computeScale(this.pointerX, this.pointerY);
			return new com.drarovan.windowing_system.CursorStyle(this.pointerCursor, scale);
		} else {
			return super.currentCursor();
		}
	}

	private ResizeHandle findResizeHandle(final int x, final int y) {
		assert Check.check(this.isEventPumpThread());

		// A non-resizable window gets neither edge zones nor icon hits.
		if (!this.resizable) {
			return null;
		}

		final boolean resizableHorizontally = this.minWidth < this.maxWidth;
		final boolean resizableVertically = this.minHeight < this.maxHeight;
		// If either axis has min below max, every edge zone is tested, each 5 pixels deep and
		// measured against the size last reported by native events. Example with w = 200 and h =
		// 100: (2, 50) is LEFT, (2, 2) is TOP_LEFT, (100, 97) is BOTTOM, and (100, 50) falls
		// through to the icon test.
		if (resizableHorizontally || resizableVertically) {
			final int w = this.size.getWidth();
			final int h = this.size.getHeight();
			if (x < 5 && x >= 0) {
				// Left edge...
				if (y < 5) {
					// Top edge...
					return ResizeEdge.TOP_LEFT;
				} else if (y > h - 5) {
					// Bottom edge...
					return ResizeEdge.BOTTOM_LEFT;
				} else if (y < h && y > 0) {
					// Straight left edge...
					return ResizeEdge.LEFT;
				}
			} else if (x > w - 5) {
				// Right edge...
				if (y < 5) {
					// Top edge...
					return ResizeEdge.TOP_RIGHT;
				} else if (y > h - 5) {
					// Bottom edge...
					return ResizeEdge.BOTTOM_RIGHT;
				} else if (y < h && y > 0) {
					// Straight right edge...
					return ResizeEdge.RIGHT;
				}
			} else if (y < 5 && y >= 0) {
				// Top edge...
				return ResizeEdge.TOP;
			} else if (y > h - 5) {
				// Bottom edge...
				return ResizeEdge.BOTTOM;
			}
		}

		// Outside every edge zone, a point on a registered icon returns the shared
		// X11TitledWindowOps instance as the handle.
		if (this.findIconAt(x, y) != null) {
			return X11TitledWindowOps.getInstance();
		}

		return null;
	}

	void startWindowMove(final int snx, final int sny, final int button) {
		// Hands an interactive move to the window manager through native code, starting from the
		// given screen point and button.
		startWindowManagerWindowMove(this.displayPointer, this.mWindowId, snx, sny, button);
	}

	private static native void startWindowManagerWindowMove(
		long pDisplayData,
		int windowHandle,
		int screenX,
		int screenY,
		int button);

	void startWindowResize(
		final int snx, final int sny, final int edge, final int button) {
		// Same as startWindowMove, but for a resize along the given edge code.
		startWindowManagerWindowResize(
			this.displayPointer,
			this.mWindowId,
			snx,
			sny,
			edge,
			button);
	}

	private static native void startWindowManagerWindowResize(
		long pDisplayData,
		int windowHandle,
		int screenX,
		int screenY,
		int edge,
		int button);
	
	@Override
	public WindowState getState() {
		return this.state;
	}

	@Override
	public void setState(final WindowState state) {
		assert Check.check(state != null);

		// Sends both the cached and the requested state to native code; the cached state is not
		// touched here and only changes when the matching native event arrives.
		this.setState(this.displayPointer, this.mWindowId, this.state.ordinal(), state.ordinal());
	}

	private static native void setState(long pDisplayData, long handle, int currentWindowState,
		int newWindowState);

	// -------------------------------------------------------------------------
	// Event handling
	// -------------------------------------------------------------------------

	@Override
	protected void handleWindowMovedEvent(final int x, final int y) {
		assert Check.check(!this.isDisplayThread());

		// Only real changes are dispatched, so repeated reports of the same position produce one
		// WindowMovedEvent.
		if (x != this.positionX || y != this.positionY) {
			this.positionX = x;
			this.positionY = y;
			this.dispatchEvent(new WindowMovedEvent(this, x, y));
		}
	}

	@Override
	protected void handleWindowResizedEvent(final int width, final int height) {
		assert Check.check(!this.isDisplayThread());
		assert Check.check(this.isEventPumpThread());

		// Size is immutable, so a new instance replaces it; findResizeHandle reads it for the edge
		// zones.
		if (width != this.size.getWidth() || height != this.size.getHeight()) {
			this.size = new com.drarovan.base.geom.Size(width, height);
			this.dispatchEvent(new WindowResizedEvent(this, width, height));
		}
	}

	@Override
	protected void handleWindowActivatedEvent() {
		assert Check.check(!this.isDisplayThread());

		this.dispatchEvent(new WindowActivatedEvent(this));
	}

	@Override
	protected void handleWindowDeactivatedEvent() {
		assert Check.check(!this.isDisplayThread());

		this.dispatchEvent(new WindowDeactivatedEvent(this));
	}

	@Override
	protected void handleWindowCloseRequestEvent() {
		assert Check.check(!this.isDisplayThread());

		this.dispatchEvent(new WindowCloseRequestedEvent(this));
	}

	@Override
	protected void handleWindowShownEvent() {
		assert Check.check(!this.isDisplayThread());

		// A minimized window that is shown again has been restored: the state drops back to
		// NORMAL, and that change is dispatched before the base class's shown event.
		if (this.state == WindowState.MINIMIZED && this.isShown()) {
			this.state = WindowState.NORMAL;
			this.dispatchEvent(new WindowStateChangedEvent(this, WindowState.NORMAL));
		}
		super.handleWindowShownEvent();
	}

	@Override
	protected void handleWindowMinimizedEvent() {
		assert Check.check(!this.isDisplayThread());

		// The state is recorded even while the window is not shown, but the change event is
		// dispatched only for a shown window.
		if (this.state != WindowState.MINIMIZED) {
			this.state = WindowState.MINIMIZED;
			if (this.isShown()) {
				this.dispatchEvent(new WindowStateChangedEvent(this, WindowState.MINIMIZED));
			}
		}
	}

	@Override
	protected void handleWindowMaximizedEvent() {
		assert Check.check(!this.isDisplayThread());

		this.handleNetWMStateChange(WindowState.MAXIMIZED);
	}

	@Override
	protected void handleWindowMadeFullscreenEvent() {
		assert Check.check(!this.isDisplayThread());

		this.handleNetWMStateChange(WindowState.FULLSCREEN);
	}

	@Override
	protected void handleWindowInNormalStateEvent() {
		assert Check.check(!this.isDisplayThread());

		this.handleNetWMStateChange(WindowState.NORMAL);
	}

	private void handleNetWMStateChange(final WindowState state) {
		assert Check.check(!this.isDisplayThread());

		// Unlike minimizing, these changes are ignored entirely, state included, while the window
		// is not shown.
		if (this.isShown() && this.state != state) {
			this.state = state;
			this.dispatchEvent(new WindowStateChangedEvent(this, state));
		}
	}

	// -------------------------------------------------------------------------
	// Window manager hints
	// -------------------------------------------------------------------------

	@Override
	public void setSizeLimits(
		final int minWidth, final int minHeight, final int maxWidth, final int maxHeight) {
		assert Check.check(minWidth >= 0);
		assert Check.check(minHeight >= 0);
		assert Check.check(maxWidth >= minWidth);
		assert Check.check(maxHeight >= minHeight);
		assert Check.check(maxWidth <= Integer.MAX_VALUE);
		assert Check.check(maxHeight <= Integer.MAX_VALUE);

		assert Check.check(this.isDisplayThread());

		// Hints go to native code only when a limit changed. Equal min and max on both axes turn
		// off every edge zone in findResizeHandle, though icon hits still work.
		if (minWidth != this.minWidth || minHeight != this.minHeight
			|| maxWidth != this.maxWidth || maxHeight != this.maxHeight)
		{
			this.minWidth = minWidth;
			this.minHeight = minHeight;
			this.maxWidth = maxWidth;
			this.maxHeight = maxHeight;

			this.setSizeHints(this.displayPointer, this.mWindowId, minWidth, minHeight, maxWidth,
				maxHeight);
		}
	}

	private static native void setSizeHints(
		long pDisplayData,
		long handle,
		int minWidth,
		int minHeight,
		int maxWidth,
		int maxHeight);

	// -------------------------------------------------------------------------
	// Window management
	// -------------------------------------------------------------------------

	// Request activation of the window.

	@Override
	public void activate() {
		assert Check.check(this.isDisplayThread());

		this.activate(this.displayPointer, this.mWindowId);
	}

	private native void activate(long pDisplayData, int windowHandle);

	// Request raise of the window.

	@Override
	public void bringToFront() {
		assert Check.check(this.isDisplayThread());

		this.bringToFront(this.displayPointer, this.mWindowId);
	}

	private native void bringToFront(long pDisplayData, int windowHandle);

	// Set whether the window will have the focus when made visible; only allowed while hidden.

	@Override
	public void setFocusOnShow(
		final boolean focusOnShow) {
		assert Check.check(this.isDisplayThread());
		// Only allowed while hidden, because the flag takes effect in showWindow.
		assert Check.check(!this.isVisible());

		this.focusOnShow = focusOnShow;
	}

	@Override
	protected void showWindow() {
		// Runs before the base showWindow, so the activation block is in place before the window
		// is shown.
		if (!this.focusOnShow) {
			this.preventActivationPriorToShowing(this.displayPointer, this.mWindowId);
		}
		super.showWindow();
	}

	private static native void preventActivationPriorToShowing(long pDisplayData, int windowHandle);
}
