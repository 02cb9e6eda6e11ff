/*
 * Each test opens an X11Fixture in try-with-resources, creates titled windows through it, and
 * makes the window calls through x.run or x.call. The tests then check the outcome in one of two
 * ways. Some read the X server's state back with command-line tools or X11Fixture.pixel. Others
 * await the events the display posts for the window. The paint helper shows the required drawing
 * order: beginPaint, then fill through a graphics output, then endPaint with the damage
 * rectangles.
 */
package com.drarovan.x11_windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.WindowState;

import unnamed.WindowActivatedEvent;
import unnamed.WindowCloseRequestedEvent;
import unnamed.WindowHiddenEvent;
import unnamed.WindowMovedEvent;
import unnamed.WindowResizedEvent;
import unnamed.WindowStateChangedEvent;

class X11TitledWindowHandleTest {
    /**
     * Fills the whole window with one colour but passes only the given rectangles to endPaint as
     * damage. A test can then tell whether pixels outside the damage reach the screen. beginPaint
     * must return true before any drawing starts.
     */
    private static void paint(final X11TitledWindowHandle window, final double red, final double green, final Rect... damage) {
        assertTrue(window.beginPaint());
        // The try-with-resources closes the graphics output before endPaint runs.
        try (GraphicsOutput g = window.createGraphicsOutput(null)) {
            g.setSource(red, green, 0);
            g.rectangle(0, 0, window.getWidth(), window.getHeight());
            g.fill();
        }
        window.endPaint(List.of(damage), false);
    }

    @Test
    void mainWindowIsPaintedAndPresented() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(120, 80);
            x.run(() -> paint(window, 1, 0, new Rect(0, 0, 120, 80)));
            // The sleep gives the server time to show the frame before the pixel is read. pixel
            // returns a 0xRRGGBB int, so 0xff0000 is pure red.
            Thread.sleep(300);
            assertEquals(0xff0000, X11Fixture.pixel(window.getId(), 60, 40));
            // After presenting, the window's doubleBuffer must exist and have no transfer still
            // pending. The test reads it through x.call.
            assertTrue(x.call(() -> window.doubleBuffer != null && !window.doubleBuffer.isTransferPending()));
        }
    }

    @Test
    void withoutSharedMemoryOnlyTheDamageIsSentWithPutImage() throws Exception {
        try (X11Fixture x = new X11Fixture(new DisplayConfig(false, false))) {
            final X11TitledWindowHandle window = x.window(120, 80);
            // The first paint makes the whole window green. The second fills red but damages only
            // two squares. As the checks show, Rect takes x, y, width and height: (10, 10, 30, 30)
            // spans 10 to 40, so (35, 35) is red. (80, 60) lies outside both squares, so it keeps
            // the earlier green.
            x.run(() -> paint(window, 0, 1, new Rect(0, 0, 120, 80)));
            x.run(() -> paint(window, 1, 0, new Rect(0, 0, 20, 20), new Rect(10, 10, 30, 30)));
            Thread.sleep(300);
            assertEquals(0xff0000, X11Fixture.pixel(window.getId(), 5, 5));
            assertEquals(0xff0000, X11Fixture.pixel(window.getId(), 35, 35));
            assertEquals(0x00ff00, X11Fixture.pixel(window.getId(), 80, 60));
        }
    }

    @Test
    void theWindowManagerCarriesOutTheWindowsRequests(@TempDir final File dir) throws Exception {
        // Writes a 16x16 ARGB PNG with one half-transparent red pixel at (0, 0), to be given to
        // setIconImage.
        final File icon = new File(dir, "icon.png");
        final BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0x80ff0000);
        ImageIO.write(image, "png", icon);
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(200, 100);
            final String id = String.valueOf(window.getId());
            x.run(() -> {
                window.setTitle("Float ✓");
                window.setIconImage(icon);
                window.setSizeLimits(100, 50, 400, 300);
            });
            // xprop reads back the three properties the window set. The icon check accepts either
            // of two forms in which xprop can print _NET_WM_ICON.
            final String props = X11Fixture.sh("xprop", "-id", id, "_NET_WM_NAME", "_NET_WM_ICON", "WM_NORMAL_HINTS");
            assertTrue(props.contains("\"Float ✓\""), props);
            assertTrue(props.contains("Icon (16 x 16)") || props.contains("_NET_WM_ICON(CARDINAL) = 16, 16"), props);
            assertTrue(props.contains("program specified maximum size: 400 by 300"), props);

            // The call must produce both a WindowMovedEvent and a WindowResizedEvent. The resize
            // event reports the requested width of 300.
            x.run(() -> window.setBounds(30, 40, 300, 200, true, true));
            x.await(WindowMovedEvent.class);
            assertEquals(300, x.await(WindowResizedEvent.class).getWidth());

            for (final WindowState state : List.of(WindowState.MAXIMIZED, WindowState.FULLSCREEN, WindowState.NORMAL,
                    WindowState.MINIMIZED)) {
                // The do-while skips state-change events for other states until the requested
                // state is reported. Only then is getState compared.
                x.run(() -> window.setState(state));
                WindowStateChangedEvent changed;
                do {
                    changed = x.await(WindowStateChangedEvent.class);
                } while (changed.getState() != state);
                assertEquals(state, window.getState());
            }
            x.run(() -> {
                // The loop leaves the window MINIMIZED, so it is set back to NORMAL before it is
                // activated and raised.
                window.setState(WindowState.NORMAL);
                window.activate();
                window.bringToFront();
            });
            x.await(WindowActivatedEvent.class);
            x.run(() -> window.setVisible(false));
            x.await(WindowHiddenEvent.class);
            x.run(window::dispose);
            // Once the window is disposed, xprop on its id reports BadWindow, which shows the X
            // window is gone.
            assertTrue(X11Fixture.sh("xprop", "-id", id).contains("BadWindow"));
        }
    }

    @Test
    void closingFromTheWindowManagerRequestsTheClose() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(100, 100);
            // wmctrl -c asks the window manager to close the window. The test expects a
            // WindowCloseRequestedEvent naming this window.
            X11Fixture.sh("wmctrl", "-i", "-c", String.valueOf(window.getId()));
            assertEquals(window, x.await(WindowCloseRequestedEvent.class).getWindow());
        }
    }

    @Test
    void aDisplayThatCantBeOpenedIsAnError() {
        // Display ":77" is expected not to open. createDisplay then throws an
        // IllegalStateException whose message names the display.
        final IllegalStateException e = assertThrows(IllegalStateException.class,
            () -> X11WindowingSystem.getInstance().createDisplay(":77", "Float", "float", new DisplayConfig(false, true),
                Thread::new));
        assertTrue(e.getMessage().contains(":77"));
    }

    @Test
    void aWindowCantBeDisposedTwice() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(50, 50);
            x.run(window::dispose);
            // A second dispose fails through x.run with an AssertionError whose message is exactly
            // "Already disposed".
            final AssertionError e = assertThrows(AssertionError.class, () -> x.run(window::dispose));
            assertEquals("Already disposed", e.getMessage());
        }
    }
}
