package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.drarovan.windowing_system.Display;

class MainTest {
    private static String sh(final String... command) throws Exception {
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        assertTrue(process.waitFor(20, TimeUnit.SECONDS));
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void theMainWindowIsOpenedAndPainted() throws Exception {
        final Display display = Main.openMainWindow();
        try {
            final String id = sh("xdotool", "search", "--sync", "--name", "^Float$").trim();
            assertFalse(id.isEmpty());
            String pixel = "";
            for (int i = 0; i < 20 && !pixel.contains("#F38C26"); i++) {
                Thread.sleep(200);
                pixel = sh("import", "-window", id, "-depth", "8", "-crop", "1x1+300+10", "txt:-");
            }
            assertTrue(pixel.contains("#F38C26"), pixel);
        } finally {
            display.close();
        }
    }
}
