package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.prefs.LibraryLocationPreferences;
import com.drarovan.flt.prefs.NotificationPreferences;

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
}
