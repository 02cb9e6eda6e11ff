/*
 * Reads the X clipboard through X11ClipboardData while the xclip command holds the selection. The
 * tests cover an ordinary text, a text of 1 MiB, and a selection that no client owns. Each test
 * needs a running X display, and the first two also need xclip.
 */
package com.drarovan.x11_windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class X11ClipboardDataTest {
    @Test
    void textThatAnotherClientHoldsOnTheClipboardIsRead() throws Exception {
        // With -loops 1, xclip serves one selection request and then exits. The half-second sleep
        // gives it time to take ownership before the read.
        final Process xclip = new ProcessBuilder("xclip", "-selection", "clipboard", "-loops", "1", "-i").start();
        try (OutputStream in = xclip.getOutputStream()) {
            in.write("Float ✓ clipboard".getBytes(StandardCharsets.UTF_8));
        }
        Thread.sleep(500);
        try (X11Fixture x = new X11Fixture()) {
            final X11TitledWindowHandle window = x.window(50, 50);
            final X11ClipboardData data = new X11ClipboardData(x.display, "text/plain", "CLIPBOARD", window);
            // The check mark shows the text is decoded as UTF-8; the second call must return the
            // same text.
            assertEquals("Float ✓ clipboard", data.getText());
            assertEquals("Float ✓ clipboard", data.getText());
        }
    }

    @Test
    void aLargeTextComesInParts() throws Exception {
        // 16 characters times 65,536 gives 1,048,576 bytes; no owner window is passed for this
        // read.
        final String text = "0123456789abcdef".repeat(64 * 1024);
        final Process xclip = new ProcessBuilder("xclip", "-selection", "clipboard", "-loops", "1", "-i").start();
        try (OutputStream in = xclip.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        Thread.sleep(500);
        try (X11Fixture x = new X11Fixture()) {
            assertEquals(text, new X11ClipboardData(x.display, "text/plain", "CLIPBOARD", null).getText());
        }
    }

    @Test
    void aSelectionThatNoClientHoldsGivesNoText() throws Exception {
        try (X11Fixture x = new X11Fixture()) {
            final X11ClipboardData data = new X11ClipboardData(x.display, "text/plain", "FLOAT_TEST_UNOWNED", null);
            assertNull(data.getText());
            final IOException failure = assertThrows(IOException.class, data::getInputStream);
            assertEquals("No data provided for FLOAT_TEST_UNOWNED", failure.getMessage());
            // The same IOException instance comes back on the second call, so the first failure is
            // kept and not retried.
            assertSame(failure, assertThrows(IOException.class, data::getInputStream));
        }
    }
}
