/*
 * Checks the program's start-up pieces: the type library and settings registry, the document view
 * bound to a new document, and, on a live X display driven by xdotool, the preferences page opened
 * from the menu. Each test points the settings file at a temporary directory through a system
 * property and clears it in finally, so the next test starts without it. A second registerSettings
 * and load on the same file acts as a restart. The window tests share openPreferences, clickAt and
 * find, and read every widget state through onDisplay so the read runs on the display's thread.
 */
package com.drarovan.flt.app;

import static com.drarovan.flt.app.WindowTests.onDisplay;
import static com.drarovan.flt.app.WindowTests.sh;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.LibraryLocationPreferences;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;
import com.drarovan.windowing_system.Display;

import unnamed.BoolValue;
import unnamed.DeviceChainModel;
import unnamed.EnumBuilder;
import unnamed.FloatDocument;
import unnamed.LoopMode;
import unnamed.MeterModel;
import unnamed.SampleZone;
import unnamed.SliderBuilder;
import unnamed.Box;
import unnamed.CheckBox;
import unnamed.FileNameField;
import unnamed.IconButton;
import unnamed.PreferencesPanel;
import unnamed.SettingsRegistry;
import unnamed.WidgetHost;
import unnamed.WidgetDebuggerStateSetting;
import unnamed.cuU;

class MainTest {
    @Test
    void mainCreatesTheLibraryWithFloatCoreAndRegistersTheSettingsTypes(@TempDir Path dir) throws Exception {
        // The property is set before the registry loads, so load and any later writes use the
        // temporary file.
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

            BehaviourPreferences.INSTANCE.getPlayheadFollowMode().setSelectedIndex(2); // kept over a restart
            Main.registerSettings(Main.createTypeLibrary()).load();
            // After the reload, index 2 of the follow mode reads back as page_scroll through the
            // same singleton's settings object.
            assertEquals("page_scroll", BehaviourPreferences.INSTANCE.getSettings().getPlayheadFollowMode());
        } finally {
            System.clearProperty(SettingsRegistry.FILE_PROPERTY);
        }
    }

    @Test
    void theDocumentViewShowsTheNewDocumentsTrackChainZoneAndCurveAndWritesToIt() throws Exception {
        final FloatDocument document = Main.newDocument(null);
        final Box view = Main.documentView(null);
        final SampleZone zone = document.getFirst(SampleZone.class);

        // find searches depth first, so each of the checks below looks only at the first widget of
        // its type among the view's children.
        assertEquals(12, view.getChildren().size());
        assertEquals("Sampler > Layer 1 > Plug-in", find(view, DeviceChainModel.class).getText());
        assertEquals(0.5, find(view, MeterModel.class).getLevel());
        find(view, SliderBuilder.class).getModel().enter(20);
        // Entering 20 on the slider gives a gain of 12.0, so the slider's entered value is not the
        // gain itself.
        assertEquals(12.0, zone.getGain().get());
        final EnumBuilder loopMode = find(view, EnumBuilder.class);
        loopMode.getModel().enter(1);
        assertSame(LoopMode.values()[1], zone.getLoopMode().getSelection());
        assertEquals("Loop mode " + LoopMode.values()[1], loopMode.getModel().getShownText());
        final WidgetHost host = new WidgetHost(loopMode);
        // Laying the host out at 200 by 20 gives the widget bounds, so the click at 5, 5 lands on
        // it.
        host.layout(0, 0, 200, 20);
        host.click(5, 5);
        // Each click steps the loop mode forward, from index 1 to 2, and the next click wraps from
        // 2 back to 0.
        assertSame(LoopMode.values()[2], zone.getLoopMode().getSelection());
        host.click(5, 5);
        assertSame(LoopMode.values()[0], zone.getLoopMode().getSelection());
    }

    /**
     * Bounds are x, y, width and height within the window, and the click goes to their middle with
     * integer division. For example, 10, 20, 100, 40 gives 60, 40.
     */
    private static void clickAt(final String window, final int[] bounds) throws Exception {
        sh("xdotool", "mousemove", "--window", window, String.valueOf(bounds[0] + bounds[2] / 2),
            String.valueOf(bounds[1] + bounds[3] / 2), "click", "1");
    }

    // The first widget of the given type in the view, depth first.
    private static <T> T find(final Object widget, final Class<T> type) {
        if (type.isInstance(widget)) {
            return type.cast(widget);
        }
        for (final Object child : WidgetHost.children(widget)) {
            final T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        // Returns null when nothing of the type lies under the widget; callers here use the result
        // directly.
        return null;
    }

    // Opens the main window, and on it the menu's preferences page; gives the window's X id.
    private static String openPreferences(final Display display) throws Exception {
        // Waits up to 100 rounds of 100 ms for the main window to exist and for its menu root to
        // have bounds, reading the bounds on the display's thread.
        for (int i = 0; i < 100 && (Main.mainWindow == null || onDisplay(display, () -> Main.mainWindow.getMenu().getBounds(
            Main.mainWindow.getMenu().getRoot())) == null); i++) {
            Thread.sleep(100);
        }
        // xdotool can print several ids, one per line. The greedy, dot-all pattern removes
        // everything up to the last whitespace, keeping only the last id.
        final String id = sh("xdotool", "search", "--sync", "--onlyvisible", "--name", "^Float$").trim().replaceAll("(?s).*\\s", "");
        final MainWindow window = Main.mainWindow;
        final Box menu = (Box) window.getMenu().getRoot();
        // Clicks the third child of the first child of the menu root. The menu's layout decides
        // which entry that is.
        clickAt(id, onDisplay(display, () -> window.getMenu().getBounds(((Box) menu.getChildren().get(0)).getChildren().get(2))));
        // Then waits up to 50 rounds for the view to exist and be laid out. The loop ends by
        // count, not by failing, so a slow display shows up in the assertions that follow.
        for (int i = 0; i < 50 && onDisplay(display, () -> window.getView() == null || window.getView().getBounds(
            window.getView().getRoot()) == null); i++) {
            Thread.sleep(100);
        }
        return id;
    }

    @Test
    void thePreferencesOpenFromTheMenuAndACheckBoxClickedThereIsKeptOverARestart(@TempDir Path dir) throws Exception {
        final Path file = dir.resolve("settings.properties");
        System.setProperty(SettingsRegistry.FILE_PROPERTY, file.toString());
        Main.registerSettings(Main.createTypeLibrary()).load();
        // Cleared so openPreferences waits for the window this test opens rather than one left
        // over from an earlier test.
        Main.mainWindow = null;
        final Display display = Main.openMainWindow();
        try {
            final BoolValue shown = AppContext.getInstance().getPreferences().getNotificationPreferences().getShowNotifications();
            // The start value comes from the loaded file, so the test flips whatever value it
            // finds.
            final boolean before = shown.getBoolValue();
            final String id = openPreferences(display);
            final WidgetHost view = Main.mainWindow.getView();
            // The check box checked is the first one inside the preferences panel.
            final CheckBox box = find(find(view.getRoot(), PreferencesPanel.class), CheckBox.class);
            assertEquals(shown.getBoolValue(), box.isChecked());
            clickAt(id, onDisplay(display, () -> view.getBounds(box)));
            // The click is handled on the display's thread, so the value is polled for up to 5 s.
            for (int i = 0; i < 50 && shown.getBoolValue() == before; i++) {
                Thread.sleep(100);
            }
            assertEquals(!before, shown.getBoolValue());
            // The flipped value is already in the file under the key checked here, with no
            // explicit save call.
            assertTrue(Files.readString(file).contains("notification_preferences.wants_pre_releases=" + !before));

            // A fresh library and registry loaded from the same file act as a restart.
            Main.registerSettings(Main.createTypeLibrary()).load();
            assertEquals(!before, AppContext.getInstance().getPreferences().getNotificationPreferences()
                .getShowNotifications().getBoolValue());
        } finally {
            // The display is closed even when an assertion failed.
            display.close();
            System.clearProperty(SettingsRegistry.FILE_PROPERTY);
        }
    }

    @Test
    void theTemplateButtonOpensTheFileDialogAndTheFileChosenThereIsTheTemplate(@TempDir Path dir) throws Exception {
        final Path template = Files.createFile(dir.resolve("song-template.flt"));
        System.setProperty(SettingsRegistry.FILE_PROPERTY, dir.resolve("settings.properties").toString());
        Main.registerSettings(Main.createTypeLibrary()).load();
        Main.mainWindow = null;
        final Display display = Main.openMainWindow();
        try {
            AppContext.getInstance().getPreferences().getTemplatePreferences().getUseTemplate().setBoolValue(true);
            final String id = openPreferences(display);
            final WidgetHost view = Main.mainWindow.getView();
            // The first icon button in the view opens the file dialog, which xdotool then finds by
            // its window name.
            clickAt(id, onDisplay(display, () -> view.getBounds(find(view.getRoot(), IconButton.class))));
            final String dialog = sh("xdotool", "search", "--sync", "--name", "popup_browser.template_to_use").trim();
            Thread.sleep(1000);
            // The fixed sleeps give the dialog time to appear and to take the typed path before
            // Return confirms it.
            sh("xdotool", "windowactivate", "--sync", dialog, "type", "--delay", "50", template.toString());
            Thread.sleep(500);
            sh("xdotool", "key", "Return");
            final TemplatePreferences preferences = AppContext.getInstance().getPreferences().getTemplatePreferences();
            // The chosen file is stored by name alone, without its directory.
            for (int i = 0; i < 50 && !"song-template.flt".equals(preferences.getTemplateName()); i++) {
                Thread.sleep(100);
            }
            assertEquals("song-template.flt", preferences.getTemplateName());
            // The field is read on the display's thread and shows the same bare name.
            assertEquals("song-template.flt", onDisplay(display, () -> find(view.getRoot(), FileNameField.class).getText()));
        } finally {
            display.close();
            System.clearProperty(SettingsRegistry.FILE_PROPERTY);
        }
    }
}
