/*
 * Drives a real window with xdotool and checks the events that reach its listener. The tests cover
 * key presses, clicks, pointer motion, crossing and wheel events, touch emulated from the
 * selection button, and the resize and move behaviour of edges and move regions. Each test opens
 * its own fixture and makes a 200 by 150 window. It then waits for each expected event through
 * await, which discards the events in between.
 */
package com.drarovan.x11_windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.StandardCursorShape;

import unnamed.ButtonKind;
import unnamed.KeyPressedEvent;
import unnamed.KeyReleasedEvent;
import unnamed.Modifiers;
import unnamed.MouseButtonPressedEvent;
import unnamed.MouseButtonReleasedEvent;
import unnamed.MouseEnterEvent;
import unnamed.MouseExitEvent;
import unnamed.MouseMovedEvent;
import unnamed.MouseWheelEvent;
import unnamed.PointerKind;
import unnamed.TouchPressedEvent;
import unnamed.TouchReleasedEvent;
import unnamed.TouchUpdatedEvent;
import unnamed.WindowMovedEvent;
import unnamed.WindowResizedEvent;

class X11InputTest {
    /**
     * Prepends xdotool to the arguments and runs it through X11Fixture.sh, discarding its output.
     */
    private static void xdotool(final String... args) throws Exception {
        final String[] command = new String[args.length + 1];
        command[0] = "xdotool";
        System.arraycopy(args, 0, command, 1, args.length);
        X11Fixture.sh(command);
    }

    @Test
    void keysAndClicksReachTheWindowsListener() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(200, 150);
            final String id = String.valueOf(window.getId());
            xdotool("windowactivate", "--sync", id, "key", "a");
            final KeyPressedEvent key = x.await(KeyPressedEvent.class);
            // Both the key and its Unicode key carry the code of the character a. The event must
            // also be among those held by the static KEY_EVENT_RECORDER.
            assertEquals('a', key.getKey().getCode());
            assertEquals('a', key.getUnicodeKey().getCode());
            assertFalse(key.isAutoRepeat());
            x.await(KeyReleasedEvent.class);
            assertTrue(X11WindowingSystem.KEY_EVENT_RECORDER.getEvents().contains(key));

            xdotool("mousemove", "--window", id, "30", "20", "click", "1");
            final MouseButtonPressedEvent press = x.await(MouseButtonPressedEvent.class);
            assertEquals(ButtonKind.SELECTION, press.getButton());
            assertEquals(PointerKind.MOUSE, press.getPointerKind());
            // A click at pixel (30, 20) is reported at that pixel's centre, 30.5 and 20.5.
            assertEquals(30.5, press.getX());
            assertEquals(20.5, press.getY());
            // The pressed event's modifiers already include the button being pressed; the released
            // event's modifiers no longer do.
            assertTrue(press.getModifiers().contains(ButtonKind.SELECTION));
            assertFalse(x.await(MouseButtonReleasedEvent.class).getModifiers().contains(ButtonKind.SELECTION));
        }
    }

    @Test
    void pointerMotionCrossingAndTheWheelBecomeEvents() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(200, 150);
            final String id = String.valueOf(window.getId());
            xdotool("mousemove", "--window", id, "50", "50");
            // The first move into the window gives MouseEnterEvent. The second move may arrive as
            // several motion events, so the loop waits for the one at 60.5.
            x.await(MouseEnterEvent.class);
            xdotool("mousemove", "--window", id, "60", "70");
            MouseMovedEvent moved;
            do {
                moved = x.await(MouseMovedEvent.class);
            } while (moved.getX() != 60.5);
            assertEquals(70.5, moved.getY());
            // X button 5 is wheel down; it arrives as delta 1 with shift among the modifiers.
            xdotool("keydown", "shift", "click", "5", "keyup", "shift");
            final MouseWheelEvent wheel = x.await(MouseWheelEvent.class);
            assertEquals(1, wheel.getDelta());
            assertTrue(wheel.getModifiers().isDown(Modifiers.SHIFT));
            // The point (400, 400) lies outside the 200 by 150 window, so the pointer leaves it.
            xdotool("mousemove", "--window", id, "400", "400");
            x.await(MouseExitEvent.class);
        }
    }

    @Test
    void withTouchEnabledTheSelectionButtonTouches() throws Exception {
        // With true as the first DisplayConfig argument, a press of the selection button becomes
        // touch events.
        try (X11Fixture x = new X11Fixture(new DisplayConfig(true, true))) {
            final X11TitledWindowHandle window = x.window(200, 150);
            final String id = String.valueOf(window.getId());
            try {
                xdotool("mousemove", "--window", id, "20", "20", "mousedown", "1");
                final TouchPressedEvent pressed = x.await(TouchPressedEvent.class);
                // Touch coordinates are whole pixels, unlike the mouse events' pixel centres. The
                // display holds a pointer grab while the touch lasts.
                assertEquals(20, pressed.getX());
                assertTrue(x.call(x.display::hasPointerGrab));
                xdotool("mousemove", "--window", id, "30", "25");
                final TouchUpdatedEvent updated = x.await(TouchUpdatedEvent.class);
                // Moving from (20, 20) to (30, 25) gives dx 10 and dy 5.
                assertEquals(10, updated.getDx());
                assertEquals(5, updated.getDy());
            } finally {
                // Releases the button even when an assertion fails, so it is not left held down.
                xdotool("mouseup", "1");
            }
            assertEquals(0, x.await(TouchReleasedEvent.class).getDx());
            assertFalse(x.call(x.display::hasPointerGrab));
        }
    }

    @Test
    void theEdgesResizeAndTheMoveRegionsMoveTheWindow() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(200, 150);
            final String id = String.valueOf(window.getId());
            // After this call, the point (80, 10) shows the MOVE cursor. After removeIcon(1) at
            // the end, it shows DEFAULT again.
            x.run(() -> window.setIcon(1, 50, 0, 100, 30));

            xdotool("mousemove", "--window", id, "199", "70");
            // The pause gives the window time to update its cursor before the cursor is read on
            // the display thread.
            Thread.sleep(300);
            assertEquals(StandardCursorShape.RESIZE_RIGHT, x.call(() -> window.currentCursor().getShape()));
            // Cleared so that the check after the drag sees only events queued from here on.
            x.events.clear();
            // Drags the right edge 40 pixels. The loop skips intermediate sizes and stops once the
            // width reaches 230.
            xdotool("mousedown", "1", "sleep", "0.3", "mousemove_relative", "--", "40", "0", "sleep", "0.3", "mouseup", "1");
            WindowResizedEvent resized;
            do {
                resized = x.await(WindowResizedEvent.class);
            } while (resized.getWidth() < 230);
            // No button press may be left in the queue after the edge drag.
            assertTrue(x.events.stream().noneMatch(MouseButtonPressedEvent.class::isInstance));

            xdotool("mousemove", "--window", id, "80", "10");
            Thread.sleep(300);
            assertEquals(StandardCursorShape.MOVE, x.call(() -> window.currentCursor().getShape()));
            final int left = x.call(window::getX);
            // Drags a move region by 35 pixels in two steps. Here the press and release do reach
            // the listener, and the window must end at least 20 pixels right of where it started.
            xdotool("mousedown", "1", "sleep", "0.3", "mousemove_relative", "--", "5", "5", "sleep", "0.3",
                "mousemove_relative", "--", "30", "30", "sleep", "0.3", "mouseup", "1");
            x.await(MouseButtonPressedEvent.class);
            x.await(MouseButtonReleasedEvent.class);
            WindowMovedEvent moved;
            do {
                moved = x.await(WindowMovedEvent.class);
            } while (moved.getX() < left + 20);

            x.run(() -> window.removeIcon(1));
            xdotool("mousemove", "--window", id, "80", "10");
            Thread.sleep(300);
            assertEquals(StandardCursorShape.DEFAULT, x.call(() -> window.currentCursor().getShape()));
        }
    }
}
