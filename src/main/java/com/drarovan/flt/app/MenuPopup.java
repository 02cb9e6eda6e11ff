package com.drarovan.flt.app;

import java.util.List;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.TopLevelWindowHandle;

import unnamed.ActionButton;
import unnamed.Box;
import unnamed.MenuBuilder;
import unnamed.MouseButtonPressedEvent;
import unnamed.PopupWindow;
import unnamed.WidgetHost;
import unnamed.WindowEvent;
import unnamed.WindowListener;

// A widget's popup menu in a popup window over the main window at the point clicked: an entry per item of
// the menu, painted and hit-tested with the widget toolkit; a click on an entry runs its item and closes the popup.
class MenuPopup implements WindowListener {
    private final PopupWindow window;
    private final WidgetHost entries;

    MenuPopup(final TopLevelWindowHandle parent, final MenuBuilder menu, final int x, final int y) {
        final Box box = Box.vertical(0);
        for (final String label : menu.getLabels()) {
            box.add(ActionButton.create(label, () -> menu.select(label)));
        }
        entries = new WidgetHost(box);
        final int[] size = WidgetHost.measure(box);
        // The popup is sized to the measured entries, so every entry fits without scrolling.
        window = parent.getDisplay().createPopupWindow(parent, size[0], size[1]);
        window.show();
        // The click point is relative to the parent window; adding the parent's origin places the
        // popup's corner there.
        window.getHandle().setPosition(parent.getX() + x, parent.getY() + y, true);
        window.getHandle().setListener(this);
    }

    WidgetHost getEntries() {
        return entries;
    }

    // The popup's window, null once it is closed.
    PopupWindow getWindow() {
        // The handle becomes null once the window is disposed; callers test the result rather than
        // the handle.
        return window.getHandle() == null ? null : window;
    }

    @Override
    public void handleEvent(final WindowEvent event) {
        if (event instanceof MouseButtonPressedEvent) {
            final MouseButtonPressedEvent click = (MouseButtonPressedEvent) event;
            // Coordinates are truncated to whole pixels. A click that hits an entry closes the
            // popup without painting; any other event repaints.
            if (entries.click((int) click.getX(), (int) click.getY())) {
                close();
                return;
            }
        }
        paint();
    }

    void paint() {
        // Nothing is drawn once closed, or when the window declines to begin a paint.
        if (window.getHandle() == null || !window.getHandle().beginPaint()) {
            return;
        }
        final int width = window.getHandle().getWidth();
        final int height = window.getHandle().getHeight();
        try (GraphicsOutput g = window.getHandle().createGraphicsOutput(null)) {
            // Layout follows the window's current size on every paint.
            entries.layout(0, 0, width, height);
            entries.paint(g);
        }
        window.getHandle().endPaint(List.of(new Rect(0, 0, width, height)), false);
    }

    void close() {
        window.dispose();
    }
}
