/*
 * Checks a settings registry that keeps preferences in a properties file whose path comes from a
 * system property. Each test points that property at its own temporary folder, then builds a
 * registry, registers three preference types and loads it, in that order, before taking a type's
 * settings object from it. Values are read, written and listened to by numeric id through the
 * type. A second registry built in the same test reads back what the first saved, which is how a
 * restart is checked.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.SettingsRegistry;
import unnamed.ValueChangeEvent;
import unnamed.WidgetDebuggerStateSetting;
import unnamed.WidgetDebuggerStateValue;
import unnamed.cuU;

class SettingsTest {
    @TempDir
    Path dir;

    @BeforeEach
    void useTemporarySettingsFile() {
        // Each test gets a new temporary folder, so values saved by one test are never loaded by
        // another.
        System.setProperty(SettingsRegistry.FILE_PROPERTY, dir.resolve("float/settings.properties").toString());
    }

    @AfterEach
    void forgetSettingsFile() {
        // Clearing the property keeps this path from reaching other tests run in the same JVM.
        System.clearProperty(SettingsRegistry.FILE_PROPERTY);
    }

    private static SettingsRegistry start() throws IOException {
        // Every call builds a new registry, so a second call within one test reads the file as a
        // fresh start would.
        SettingsRegistry registry = new cuU().getRegistry();
        registry.setUp(LibraryLocationPreferences.INSTANCE, NotificationPreferences.INSTANCE, WidgetDebuggerStateSetting.INSTANCE);
        // load runs after setUp, the order every test here relies on, and reads whatever an
        // earlier registry of the same test saved.
        registry.load();
        return registry;
    }

    @Test
    void settingChangedByIdReachesItsListenerAndSurvivesARestart() throws IOException {
        NotificationPreferences type = NotificationPreferences.INSTANCE;
        NotificationSettings settings = (NotificationSettings) start().getInstance(type);
        List<ValueChangeEvent> heard = new ArrayList<>();
        // The listener is attached to id 9928 only, so the boolean change to 11690 below adds no
        // event, leaving exactly one.
        type.setObjectValue(settings, 9928, event -> heard.add((ValueChangeEvent) event));

        type.setStringValue(settings, 9928, "5.2.0");
        type.setBooleanValue(settings, 11690, true);

        assertEquals(1, heard.size());
        assertEquals("5.2.0", heard.get(0).getValue());
        // The old value is the empty default of 9928, which the next test checks again.
        assertEquals("", heard.get(0).getOldValue());
        NotificationSettings restarted = (NotificationSettings) start().getInstance(type);
        // A different instance holding the same values shows they came back from the file, not
        // from memory.
        assertNotSame(settings, restarted);
        assertEquals("5.2.0", type.getStringValue(restarted, 9928));
        assertTrue(type.getBooleanValue(restarted, 11690));
    }

    @Test
    void registeringAddsEachPropertyWithNameIdAndDefault() throws IOException {
        SettingsRegistry registry = start();
        LibraryLocationPreferences type = LibraryLocationPreferences.INSTANCE;

        assertTrue(registry.getPropertyList().containsAll(List.of(type.getLabelPref(), type.getPathPref(),
            type.getAutoUpdatePref(), NotificationPreferences.INSTANCE.getSkippedVersionPref(),
            WidgetDebuggerStateSetting.INSTANCE.getHeightResizePolicyColumn())));
        assertEquals("library_location_path", type.getProperty(3443).getName());
        assertEquals(Boolean.TRUE, type.getProperty(3444).getDefaultValue());
        assertEquals("", NotificationPreferences.INSTANCE.getProperty(9928).getDefaultValue());
        // Attributes are read by name from the type; this one is TRUE for the library location
        // type.
        assertEquals(Boolean.TRUE, type.getAttribute("not_engine"));
        LibraryLocationSettings settings = (LibraryLocationSettings) registry.getInstance(type);
        assertTrue(type.getBooleanValue(settings, 3444));
        // The path property has no default, so a new settings object holds null, while the
        // auto-update flag starts at its true default.
        assertNull(type.getStringValue(settings, 3443));
        NotificationSettings notification = (NotificationSettings) registry.getInstance(NotificationPreferences.INSTANCE);
        assertEquals("", notification.getSkippedVersion());
        assertFalse(notification.isPreReleases());
    }

    @Test
    void librarySettingsAreSetAndListenedToByIdButNotSaved() throws IOException {
        LibraryLocationPreferences type = LibraryLocationPreferences.INSTANCE;
        LibraryLocationSettings settings = (LibraryLocationSettings) start().getInstance(type);
        List<Object> heard = new ArrayList<>();
        // Both calls attach a listener here: one to the boolean 3444, one to the string 3443.
        type.updateObjectValue(settings, 3444, event -> heard.add(((ValueChangeEvent) event).getValue()));
        type.setObjectValue(settings, 3443, event -> heard.add(((ValueChangeEvent) event).getValue()));

        type.setBooleanValue(settings, 3444, false);
        type.updateStringValue(settings, 3443, "/music/library");
        // Writing false again leaves the value unchanged and fires nothing, so the list holds just
        // two events.
        type.updateBooleanValue(settings, 3444, false);

        assertEquals(List.of(Boolean.FALSE, "/music/library"), heard);
        assertFalse(type.getBooleanValue(settings, 3444));
        // No file was written, and a new registry finds the path null again, so these values live
        // only in memory.
        assertFalse(Files.exists(SettingsRegistry.getFile().toPath()));
        assertNull(((LibraryLocationSettings) start().getInstance(type)).getPath());
    }

    @Test
    void widgetDebuggerStateHasThePropertyDefaultsAndIsChangedById() throws IOException {
        WidgetDebuggerStateSetting type = WidgetDebuggerStateSetting.INSTANCE;
        WidgetDebuggerStateValue state = (WidgetDebuggerStateValue) start().getInstance(type);
        List<Object> heard = new ArrayList<>();
        type.writeValue(state, 8432, event -> heard.add(((ValueChangeEvent) event).getValue()));

        // Before any write, 8430 reads its true default and 8432 its false one.
        assertTrue(type.readFlag(state, 8430));
        assertFalse(type.readFlag(state, 8432));
        type.applyFlag(state, 8432, true);
        // Only 8432 has a listener, so the toggle of 8433 adds nothing to the list.
        type.applyToggle(state, 8433, true);

        assertEquals(List.of(Boolean.TRUE), heard);
        assertTrue(type.readFlag(state, 8432));
        assertTrue(type.readFlag(state, 8433));
    }

    @Test
    void anIdATypeDoesNotKnowGoesToItsBaseWhichRefusesIt() throws IOException {
        SettingsRegistry registry = start();
        LibraryLocationSettings settings = (LibraryLocationSettings) registry.getInstance(LibraryLocationPreferences.INSTANCE);

        // 3444 is a boolean id, 9928 belongs to the notification type and 3444 is unknown to the
        // widget state type; each is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> LibraryLocationPreferences.INSTANCE.getStringValue(settings, 3444));
        assertThrows(IllegalArgumentException.class, () -> LibraryLocationPreferences.INSTANCE.setBooleanValue(settings, 9928, true));
        assertThrows(IllegalArgumentException.class,
            () -> WidgetDebuggerStateSetting.INSTANCE.readFlag((WidgetDebuggerStateValue) registry.getInstance(WidgetDebuggerStateSetting.INSTANCE), 3444));
    }
}
