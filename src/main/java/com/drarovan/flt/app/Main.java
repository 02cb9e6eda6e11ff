package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.drarovan.extension.example.ClickExtension;
import com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.file.format.ControlSurfaceFileFormat;
import com.drarovan.flt.file.format.DrarovanCurveFileFormat;
import com.drarovan.flt.file.format.FloatDeviceContentsFileFormat;
import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.flt.file.format.FloatModulatorContentsFileFormat;
import com.drarovan.flt.file.format.FloatModuleContentsFileFormat;
import com.drarovan.flt.prefs.AbstractPreference;
import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.LibraryLocationPreferences;
import com.drarovan.flt.prefs.LibraryLocationSettings;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.flt.prefs.TelemetryPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.x11_windowing_system.X11WindowingSystem;

import unnamed.DeviceEnumLoader;
import unnamed.FileNotificationSystem;
import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;
import unnamed.FloatDocument;
import unnamed.AutomationCurve;
import unnamed.ChoiceValue;
import unnamed.ContinuousValue;
import unnamed.DeviceChainSource;
import unnamed.MenuContext;
import unnamed.MeterSource;
import unnamed.ModulesSource;
import unnamed.NavigatorSource;
import unnamed.NumberFieldSource;
import unnamed.SampleZone;
import unnamed.SamplerDevice;
import unnamed.ScaleSource;
import unnamed.StepValue;
import unnamed.Track;
import unnamed.UiBuilder;

import unnamed.Box;
import unnamed.Label;
import unnamed.LicenseInfo;
import unnamed.Metrics;
import unnamed.LicenseStatus;
import unnamed.MenuActionSource;
import unnamed.MenuToggleSource;
import unnamed.NoteDetailEditor;
import unnamed.PreferencesPanel;
import unnamed.SettingsPanel;
import unnamed.SettingsRegistry;
import unnamed.TitleSource;
import unnamed.UiNode;
import unnamed.WidgetDebuggerStateSetting;
import unnamed.cuU;

// The program's start: creates the program's parts and sets them going.
public class Main {
    public static void main(String[] args) throws IOException {
        cuU library = createTypeLibrary();
        SettingsRegistry settings = registerSettings(library);
        settings.load();
        LibraryLocationSettings location = (LibraryLocationSettings) settings.getInstance(LibraryLocationPreferences.INSTANCE);
        if (args.length > 0) {
            LibraryLocationPreferences.INSTANCE.setStringValue(location, 3443, args[0]);
        }
        if (location.getPath() == null) {
            System.err.println("usage: Main <library folder>");
            System.exit(2);
        }
        System.out.println(fileFormats().size() + " document file formats");
        System.out.println("licence: " + describe(licenseStatus(Map.of())));
        watchLibrary(new File(location.getPath()));
        newDocument(args.length > 1 ? new File(args[1]) : null);
        openMainWindow();
    }

    // Creates the type library with the float_core module installed.
    static cuU createTypeLibrary() {
        cuU library = new cuU();
        DeviceEnumLoader.install(library);
        return library;
    }

    // Registers the settings types with the library and sets them up.
    static SettingsRegistry registerSettings(cuU library) {
        SettingsRegistry registry = library.getRegistry();
        registry.setUp(LibraryLocationPreferences.INSTANCE, NotificationPreferences.INSTANCE, WidgetDebuggerStateSetting.INSTANCE, BehaviourPreferences.INSTANCE, TelemetryPreferences.INSTANCE, TemplatePreferences.INSTANCE);
        return registry;
    }

    // The program's licence status, merged from the licence records it has (each with its expiry date, null: none).
    // No record is had on these machines, so the program runs with the status of no licence.
    static LicenseStatus licenseStatus(Map<LicenseInfo, Date> records) {
        LicenseStatus status = new LicenseStatus();
        records.forEach(status::mergeLicense);
        return status;
    }

    static String describe(LicenseStatus status) {
        return status.getProductName() + (status.hasAnyFlag() ? "" : ", no licence") + (status.isValid() ? "" : ", invalid");
    }

    private static List<FloatFileFormat> fileFormats;

    // The document file formats, each with the converters of every level of its class registered (the add
    // methods don't chain, so each level's is called); created once, until the document code opens files.
    static synchronized List<FloatFileFormat> fileFormats() {
        if (fileFormats == null) {
            ControlSurfaceFileFormat controlSurface = ControlSurfaceFileFormat.getInstance();
            controlSurface.addFloatFileFormatConverters();
            controlSurface.addControlSurfaceFileFormatConverters();
            DrarovanCurveFileFormat curve = DrarovanCurveFileFormat.getInstance();
            curve.addFloatFileFormatConverters();
            curve.addDrarovanCurveFileFormatConverters();
            FloatDocumentRelatedFileFormat document = FloatDocumentRelatedFileFormat.getDocumentRelatedInstance();
            FloatDeviceContentsFileFormat device = FloatDeviceContentsFileFormat.getInstance();
            FloatModulatorContentsFileFormat modulator = FloatModulatorContentsFileFormat.getInstance();
            FloatModuleContentsFileFormat module = FloatModuleContentsFileFormat.getInstance();
            for (FloatDocumentRelatedFileFormat format : List.of(document, device, modulator, module)) {
                format.addFloatFileFormatConverters();
                format.addFloatDocumentRelatedFileFormatConverters();
            }
            device.addFloatAbstractDeviceContentsFileFormatConverters();
            device.addFloatDeviceContentsFileFormatConverters();
            modulator.addFloatAbstractDeviceContentsFileFormatConverters();
            modulator.addFloatModulatorContentsFileFormatConverters();
            module.addFloatAbstractDeviceContentsFileFormatConverters();
            module.addFloatModuleContentsFileFormatConverters();
            fileFormats = List.of(controlSurface, curve, document, device, modulator, module);
        }
        return fileFormats;
    }

    // The main window, once it is open.
    static volatile MainWindow mainWindow;

    private static FloatDocument document;

    // Starts the program with a new document (FloatDocument.createNew): the given sample file (null: none) goes
    // into its sampler's zone.
    static FloatDocument newDocument(File sampleFile) throws IOException {
        document = FloatDocument.createNew(sampleFile);
        System.out.println("document: " + document.getTracks().size() + " track, " + document.getDevices().size() + " devices"
            + (sampleFile != null ? ", sample " + sampleFile.getName() : ""));
        return document;
    }

    // The program's document.
    public static FloatDocument getDocument() {
        return document;
    }

    // Opens the display and on it the main window; closing the window ends the program. Without an X display
    // ($DISPLAY unset) the program goes on without a window.
    static Display openMainWindow() {
        if (System.getenv("DISPLAY") == null) {
            System.out.println("no display: running without a window");
            return null;
        }
        final Display display = X11WindowingSystem.getInstance().createDisplay(null, "Float", "float",
            new DisplayConfig(false, true), Thread::new);
        display.invokeLater(() -> {
            final TitledWindowHandle window = display.createTitledWindow(null, 80, 60, 960, 600, true);
            window.setTitle("Float");
            window.setSizeLimits(320, 240, Integer.MAX_VALUE, Integer.MAX_VALUE);
            final MainWindow main = new MainWindow(window, display, menu());
            mainWindow = main;
            window.setListener(main);
            window.setVisible(true);
            main.showView(documentView(main));
            final java.util.Timer refresh = new java.util.Timer("main window refresh", true);
            refresh.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    display.invokeLater(main::paint);
                }
            }, 300, 300);
            System.out.println("main window open");
        });
        return display;
    }

    // The preferences page: the preference entries that are visible (each a message with its level) above the
    // preferences panel.
    static Box preferencesPage() {
        final Box page = Box.vertical(Metrics.GAP);
        for (AbstractPreference entry : List.of(AbstractPreference.message("Preferences are kept in " + SettingsRegistry.getFile()))) {
            if (entry.isVisible()) {
                page.add(Label.create(entry.getLevel() + ": " + entry.getMessage()));
            }
        }
        page.add(PreferencesPanel.create());
        return page;
    }

    // The items that show the program's document, where it has what they show: each track's navigator, modules
    // and device chain; each sample zone's gain (a slider over its scale), fine tune (a knob), root key (steps) and
    // loop mode (a choice); a meter of each automation curve's level at its first point.
    static List<UiNode> documentItems(FloatDocument document) {
        final List<UiNode> items = new ArrayList<>();
        if (document == null) {
            return items;
        }
        for (Track track : document.getTracks()) {
            items.add(new NavigatorSource(track));
            items.add(new ModulesSource(track));
            items.add(new DeviceChainSource(() -> new Rect(0, 0, 480, 24), track));
        }
        for (Device device : document.getDevices()) {
            for (SampleZone zone : device instanceof SamplerDevice ? ((SamplerDevice) device).getZones() : List.<SampleZone>of()) {
                items.add(new NumberFieldSource("Gain", new ContinuousValue(zone.getGain())));
                items.add(new ScaleSource(zone.getGain().getRange().getMin(), zone.getGain().getRange().getMax(), 4));
                final NumberFieldSource fineTune = new NumberFieldSource("Fine tune", new ContinuousValue(zone.getFineTune()));
                fineTune.setKnob(true);
                items.add(fineTune);
                items.add(new NumberFieldSource("Root key", new StepValue(zone.getRootKey())));
                items.add(new NumberFieldSource("Loop mode", new ChoiceValue(zone.getLoopMode())));
            }
        }
        for (AutomationCurve curve : document.getCurves()) {
            if (!curve.getPoints().isEmpty()) {
                items.add(new MeterSource(curve.getTarget(), new ContinuousValue(curve.getPoints().get(0).getValueField())));
            }
        }
        return items;
    }

    // The view of the program's document, shown at the start and from the menu.
    static Box documentView(MenuContext context) {
        return UiBuilder.standard().buildColumn(documentItems(document), context);
    }

    // The example extension whose settings the menu's settings form shows.
    static final ClickExtension CLICK = new ClickExtension();

    // The detail editor the main window shows as a panel.
    static final NoteDetailEditor DETAIL_EDITOR = NoteDetailEditor.create("NoteDetailEditor");

    // The main window's menu, one UI-description node per entry: a title, an action that opens a view
    // (c.showView(view)) or runs a command, or a toggle bound to a boolean setting.
    static List<UiNode> menu() {
        final PreferencesState preferences = AppContext.getInstance().getPreferences();
        return List.of(
            new TitleSource("Float"),
            new MenuActionSource("Document", c -> c.showView(documentView(c))),
            new MenuActionSource("Preferences", c -> c.showView(preferencesPage())),
            new MenuActionSource("Extension settings", c -> c.showView(SettingsPanel.create(CLICK.getName(), CLICK.getSettings()))),
            new MenuActionSource("Detail editor", c -> c.showPanel(DETAIL_EDITOR)),
            new MenuToggleSource("Notifications", preferences.getNotificationPreferences().getShowNotifications()));
    }

    // Watches the library folder and its sub-folders, printing each change until the process is stopped.
    static FileSystemWatcher watchLibrary(File folder) throws IOException {
        FileSystemWatcher watcher = LinuxFileNotificationSystem.getInstance().createFileWatcher(
            folder, FileNotificationSystem.ALL_EVENTS, true, new FileWatcherListener() {
                @Override
                public void onCreated(FileSystemWatcher watcher, String name) {
                    System.out.println("created " + name);
                }

                @Override
                public void onModified(FileSystemWatcher watcher, String name) {
                    System.out.println("modified " + name);
                }

                @Override
                public void onDeleted(FileSystemWatcher watcher, String name) {
                    System.out.println("deleted " + name);
                }
            });
        System.out.println("watching " + folder.getAbsolutePath());
        return watcher;
    }
}
