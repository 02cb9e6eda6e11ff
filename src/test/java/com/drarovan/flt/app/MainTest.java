package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.prefs.LibraryLocationPreferences;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.windowing_system.Display;

import unnamed.SettingsRegistry;
import unnamed.WidgetDebuggerStateSetting;
import unnamed.cuU;

class MainTest {
    @Test
    void mainCreatesTheLibraryWithFloatCoreAndRegistersTheSettingsTypes(@TempDir Path dir) throws Exception {
        System.setProperty(SettingsRegistry.FILE_PROPERTY, dir.resolve("settings.properties").toString());
        try {
            cuU library = Main.createTypeLibrary();
            SettingsRegistry settings = Main.registerSettings(library);
            settings.load();

            assertEquals("float_core", library.bMn("float_core").getName());
            assertSame(library.getRegistry(), settings);
            assertTrue(settings.getTypes().contains(NotificationPreferences.INSTANCE));
            assertEquals(3, LibraryLocationPreferences.INSTANCE.getStage());
            assertEquals(3, WidgetDebuggerStateSetting.INSTANCE.getStage());
            assertTrue(settings.getPropertyList().contains(LibraryLocationPreferences.INSTANCE.getPathPref()));
        } finally {
            System.clearProperty(SettingsRegistry.FILE_PROPERTY);
        }
    }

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
