/*
 * These tests drive windows on an X server through X11Fixture, covering two areas. One test builds
 * an X11ToolWindow and an X11PopupWindow on a parent window. It checks with xprop and xwininfo
 * that the tool is a utility window transient for the parent, and that the popup is
 * override-redirect with its requested width. The other two tests cover drag and drop. One drags
 * inside the program by holding a pointer button with xdotool. The other drags in from an outside
 * XDnD source run as a Python script. Both await the enter, over and drop events and check the
 * window and session they carry.
 */
package com.drarovan.x11_windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import unnamed.DragEnterEvent;
import unnamed.DragSession;
import unnamed.ScrollDeltaType;

class X11ToolWindowTest {
    @Test
    void toolAndPopupWindowsBelongToTheirParent() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle parent = x.window(300, 200);
            final X11ToolWindow tool = new X11ToolWindow(parent, 1, null, false, ScrollDeltaType.PIXELS, 1, 1, 150, 100,
                400, 300, null, 0);
            // The eighth argument, 120, is the width that xwininfo must report below.
            final X11PopupWindow popup = new X11PopupWindow(parent, 2, null, false, ScrollDeltaType.PIXELS, 1, 1, 120,
                90, 400, 300, null, 1);
            x.run(tool::show);
            x.run(popup::show);
            final String toolId = String.valueOf(x.call(() -> tool.getHandle().getId()));
            final String props = X11Fixture.sh("xprop", "-id", toolId, "_NET_WM_WINDOW_TYPE", "WM_TRANSIENT_FOR");
            assertTrue(props.contains("_NET_WM_WINDOW_TYPE_UTILITY"), props);
            // xprop prints WM_TRANSIENT_FOR as a hexadecimal window id, so the parent id is
            // converted with Long.toHexString before the search.
            assertTrue(props.contains(Long.toHexString(parent.getId())), props);
            final String info = X11Fixture.sh("xwininfo", "-id", String.valueOf(x.call(() -> popup.getHandle().getId())));
            assertTrue(info.contains("Override Redirect State: yes"), info);
            assertTrue(info.contains("Width: 120"), info);
            x.run(tool::dispose);
            x.run(popup::dispose);
        }
    }

    @Test
    void aDragInsideTheProgramDropsOnTheWindowUnderThePointer() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle from = x.window(150, 150);
            final X11TitledWindowHandle to = x.window(150, 150);
            x.run(() -> {
                // The two windows are placed far apart, so the pointer leaves the source and
                // enters the target. The sleep that follows gives the window manager time to apply
                // the bounds.
                from.setBounds(100, 100, 150, 150, true, true);
                to.setBounds(600, 300, 150, 150, true, true);
            });
            Thread.sleep(500);
            final DragSession session = new DragSession(List.of(new File("/tmp/a.wav")));
            // The button is pressed inside the source window before startDrag. The drag therefore
            // begins with button 1 already held.
            X11Fixture.sh("xdotool", "mousemove", "--window", String.valueOf(from.getId()), "20", "20", "mousedown", "1");
            Thread.sleep(300);
            try {
                x.run(() -> x.display.startDrag(session));
                // Two moves inside the target, 0.3 s apart, give it an entry followed by motion.
                // That motion is what produces the X11DragOverEvent awaited below.
                X11Fixture.sh("xdotool", "mousemove", "--window", String.valueOf(to.getId()), "30", "40", "sleep",
                    "0.3", "mousemove", "--window", String.valueOf(to.getId()), "35", "40");
                DragEnterEvent enter;
                // DragEnterEvents for other windows, such as the source, are skipped until the
                // target's own event arrives.
                do {
                    enter = x.await(DragEnterEvent.class);
                } while (enter.getWindow() != to);
                final X11DragOverEvent over = x.await(X11DragOverEvent.class);
                assertEquals(to, over.getWindow());
                assertEquals(session, over.getSession());
            } finally {
                // The button is released in finally, so a failed check cannot leave it held. The
                // release is also what ends the drag, so the drop is awaited only after it.
                X11Fixture.sh("xdotool", "mouseup", "1");
            }
            final X11DropEvent drop = x.await(X11DropEvent.class);
            assertEquals(to, drop.getWindow());
            assertEquals(session, drop.getSession());
        }
    }

    @Test
    void filesDraggedFromAnotherClientAreDropped() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(150, 150);
            // These are root-window coordinates of a point 10 pixels inside the window's top-left
            // corner. The script needs root coordinates for its positions.
            final int rootX = x.call(window::getX) + 10;
            final int rootY = x.call(window::getY) + 10;
            // The script receives the target id, the root position and a path containing a space.
            // The test expects it to print "accepted", and expects the session to hold that exact
            // path.
            final String answer = X11Fixture.sh("/usr/bin/python3", "src/test/resources/xdnd-source.py",
                String.valueOf(window.getId()), String.valueOf(rootX), String.valueOf(rootY), "/tmp/my song.wav");
            assertEquals("accepted", answer.trim());
            final DragEnterEvent enter = x.await(DragEnterEvent.class);
            assertEquals(List.of(new File("/tmp/my song.wav")), enter.getSession().getFiles());
            final X11DropEvent drop = x.await(X11DropEvent.class);
            assertEquals(enter.getSession(), drop.getSession());
            // The drop must carry a nonzero action.
            assertTrue(drop.getAction() != 0);
        }
    }
}
