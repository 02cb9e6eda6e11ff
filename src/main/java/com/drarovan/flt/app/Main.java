package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.drarovan.extension.example.ClickExtension;
import com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem;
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
import com.drarovan.nitro.NitroLibrary;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.x11_windowing_system.X11WindowingSystem;

import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.flt.widget.core.timeline.RenameAudioFileDialog;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.ApplicationHost;
import unnamed.DeviceEnumLoader;
import unnamed.FloatParamHost;
import unnamed.Clip;
import unnamed.MenuContext;
import unnamed.MixerPanel;
import unnamed.Notifier;
import unnamed.Sample;
import unnamed.TimeMapper;
import unnamed.Track;
import unnamed.Transport;
import unnamed.FileNotificationSystem;
import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;
import unnamed.ActionButton;
import unnamed.AutomationPoint;
import unnamed.MenuBuilder;
import unnamed.MenuContext;
import unnamed.ComponentPropertiesWidget;
import unnamed.CueMarker;
import unnamed.CuePropertiesWidget;
import unnamed.CurvePointPropertiesWidget;
import unnamed.DeviceLayerPanel;
import unnamed.DeviceLayerPropertiesView;
import unnamed.FloatDocument;
import unnamed.LayerDevice;
import unnamed.LayerModel;
import unnamed.MultisampleZoneDevice;
import unnamed.NitroComponent;
import unnamed.NoteRepeatWidget;
import unnamed.SampleEditorPanel;
import unnamed.SampleZone;
import unnamed.Track;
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
        NitroLibrary.setLibraryFolder(new File(location.getPath()));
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
        if (sampleFile != null) {
            placeSample(document.getTracks().get(0), sampleFile);
        }
        System.out.println("document: " + document.getTracks().size() + " track, " + document.getDevices().size() + " devices"
            + (sampleFile != null ? ", sample " + sampleFile.getName() : ""));
        return document;
    }

    // Files dropped on the main window: the first one that is a sample goes into the zone the document selects (else
    // its first zone).
    static void dropFiles(List<File> files) {
        SampleZone zone = document.getSelection() instanceof SampleZone ? (SampleZone) document.getSelection() : document.getFirst(SampleZone.class);
        for (File file : files) {
            try {
                zone.loadSample(file);
                System.out.println("sample " + file.getName() + " in the zone");
                return;
            } catch (IOException e) {
                System.out.println("not a sample: " + e.getMessage());
            }
        }
    }

    // Puts the given audio file on the track's time line as a clip from the start, when the JDK reads it (WAV, AIFF, AU).
    static void placeSample(final Track track, final File file) {
        try {
            final Sample sample = Sample.read(file);
            final double seconds = sample.getFrameCount() / sample.getSampleRate();
            track.addClip(sample, 0, new TimeMapper(track.getDocument().getTimeSignature()).toQuarterNotes(seconds));
        } catch (IOException e) {
            System.out.println("no clip of " + file.getName() + ": " + e.getMessage());
        }
    }

    // The program's document.
    public static FloatDocument getDocument() {
        return document;
    }

    // The views of area G, each opened on the document's object of its kind. Until the arranger (area H) selects,
    // each opener selects the document's first object of its kind; the view is made for what the document selects.

    // The view that shows and edits the given object of the document: an inspector for a Nitro component, a cue
    // marker or a curve point, the device layer panel for a layer, the sampler zone editor for a zone, the note
    // repeat control for a track; null for anything else.
    public static Object viewFor(FloatDocument document, Object object) {
        if (object instanceof NitroComponent component) {
            return ComponentPropertiesWidget.create(component, true, document);
        } else if (object instanceof CueMarker marker) {
            return CuePropertiesWidget.create(marker, true, document);
        } else if (object instanceof AutomationPoint point) {
            return CurvePointPropertiesWidget.create(point, true, document);
        } else if (object instanceof LayerDevice layer) {
            return DeviceLayerPanel.create(layer, true, document);
        } else if (object instanceof SampleZone zone) {
            MultisampleZoneDevice editor = MultisampleZoneDevice.create(zone, zone, zone.getLoopStart(), zone.getLoopEnd(), zone.getLoopCrossfade());
            editor.attach();
            return editor;
        } else if (object instanceof Track track) {
            return NoteRepeatWidget.create(track.getNoteRepeat());
        }
        return null;
    }

    // Shows the view of each object the document selects from now on, through the given display of views.
    public static void followSelection(FloatDocument document, Consumer<Object> show) {
        document.addListener(event -> {
            if (event instanceof unnamed.ValueChangeEvent change && change.getSource() == document) {
                show.accept(viewFor(document, document.getSelection()));
            }
        });
    }

    private static <T> T selectFirst(FloatDocument document, Class<T> kind) {
        T object = document.getFirst(kind);
        document.select(object);
        return object;
    }

    public static ComponentPropertiesWidget openComponentInspector(FloatDocument document) {
        return (ComponentPropertiesWidget) viewFor(document, selectFirst(document, NitroComponent.class));
    }

    public static CuePropertiesWidget openCueInspector(FloatDocument document) {
        return (CuePropertiesWidget) viewFor(document, selectFirst(document, CueMarker.class));
    }

    public static CurvePointPropertiesWidget openCurvePointInspector(FloatDocument document) {
        return (CurvePointPropertiesWidget) viewFor(document, selectFirst(document, AutomationPoint.class));
    }

    public static DeviceLayerPanel openDeviceLayerPanel(FloatDocument document) {
        return (DeviceLayerPanel) viewFor(document, selectFirst(document, LayerDevice.class));
    }

    public static DeviceLayerPropertiesView openDeviceLayerProperties(FloatDocument document) {
        return DeviceLayerPropertiesView.create(new LayerModel(selectFirst(document, LayerDevice.class)), true, document);
    }

    public static NoteRepeatWidget openNoteRepeat(FloatDocument document) {
        return (NoteRepeatWidget) viewFor(document, selectFirst(document, Track.class));
    }

    public static MultisampleZoneDevice openSamplerZone(FloatDocument document) {
        return (MultisampleZoneDevice) viewFor(document, selectFirst(document, SampleZone.class));
    }

    public static SampleEditorPanel openSampleEditor(FloatDocument document) {
        SampleEditorPanel panel = SampleEditorPanel.create();
        panel.show(selectFirst(document, SampleZone.class));
        return panel;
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
            if (document != null) {
                main.showView(arranger());
            }
            window.setListener(main);
            window.setVisible(true);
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

    // The example extension whose settings the menu's settings form shows.
    static final ClickExtension CLICK = new ClickExtension();

    // The detail editor the main window shows as a panel.
    static final NoteDetailEditor DETAIL_EDITOR = NoteDetailEditor.create("NoteDetailEditor");

    // The note repeat control of the document's first track with its popup open below it: a button per division.
    static Box noteRepeatPage(FloatDocument document) {
        final NoteRepeatWidget widget = openNoteRepeat(document);
        final Box page = Box.vertical(Metrics.GAP);
        page.add(widget);
        final MenuBuilder popup = widget.openPopupMenu();
        for (String label : popup.getLabels()) {
            page.add(ActionButton.create(label, () -> popup.select(label)));
        }
        return page;
    }

    // The views of the document's objects (area G), a button each; a button shows its view in the main window.
    static Box viewsPage(MenuContext window) {
        final Box page = Box.vertical(Metrics.GAP);
        final Map<String, java.util.function.Supplier<Object>> views = new java.util.LinkedHashMap<>();
        views.put("Component inspector", () -> openComponentInspector(document));
        views.put("Cue inspector", () -> openCueInspector(document));
        views.put("Curve point inspector", () -> openCurvePointInspector(document));
        views.put("Device layer", () -> openDeviceLayerPanel(document));
        views.put("Note repeat", () -> noteRepeatPage(document));
        views.put("Sampler zone", () -> openSamplerZone(document));
        views.put("Sample editor", () -> openSampleEditor(document));
        views.forEach((label, view) -> page.add(ActionButton.create(label, () -> window.showView(view.get()))));
        return page;
    }

    // The main window's menu, one UI-description node per entry: a title, an action that opens a view
    // (c.showView(view)) or runs a command, or a toggle bound to a boolean setting.
    static List<UiNode> menu() {
        final PreferencesState preferences = AppContext.getInstance().getPreferences();
        return List.of(
            new TitleSource("Float"),
            new MenuActionSource("Preferences", c -> c.showView(preferencesPage())),
            new MenuActionSource("Extension settings", c -> c.showView(SettingsPanel.create(CLICK.getName(), CLICK.getSettings()))),
            new MenuActionSource("Detail editor", c -> c.showPanel(DETAIL_EDITOR)),
            new MenuActionSource("Arranger", c -> c.showView(arranger())),
            new MenuActionSource("Mixer", c -> c.showView(openMixer(new DocumentHost(document, 1)))),
            new MenuActionSource("Play/Stop", c -> playOrStop(document.getTransport())),
            new MenuActionSource("Rename audio file", Main::renameSelectedSample),
            new MenuActionSource("Views", c -> c.showView(viewsPage(c))),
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

    // The arranger, the mixer and the rename dialog (area H).

    private static TimelineEditor arranger;

    // The arranger of the program's document: the view the main window shows at start.
    static synchronized TimelineEditor arranger() {
        if (arranger == null || arranger.getDocument() != document) {
            arranger = openArranger(document, 960);
        }
        return arranger;
    }

    // The arranger on the given document, the given number of pixels wide.
    public static TimelineEditor openArranger(final FloatDocument project, final long width) {
        return TimelineEditor.create(project, width, ARRANGER_ZOOM);
    }

    // The mixer of the given document's selected track (the menu's "Mixer"): its channel strip, sends and input/output.
    public static MixerPanel openMixer(final ApplicationHost host) {
        return MixerPanel.create(host);
    }

    // The rename dialog on a sample's file (the sample's context menu: "Rename Audio File").
    public static void openRenameDialog(final SampleSource sample, final FloatParamHost host) {
        RenameAudioFileDialog.open(sample, host);
    }

    // Opens the rename dialog on the sample of the clip selected in the document, shown in place of the arranger
    // until it closes.
    static void renameSelectedSample(final MenuContext context) {
        final Object selected = document.getSelection();
        if (!(selected instanceof Clip) || ((Clip) selected).getSample() == null) {
            Notifier.show("Select a clip of an audio file to rename the file", 3);
            return;
        }
        openRenameDialog(((Clip) selected).getSample(), arranger());
        final Object dialog = AppServices.getServices().getOpenDialog();
        if (dialog instanceof RenameAudioFileDialog) {
            context.showView(((RenameAudioFileDialog) dialog).createView(() -> context.showView(arranger())));
        }
    }

    // Starts the transport, or stops it while it plays.
    static void playOrStop(final Transport transport) {
        if (transport.isPlaying()) {
            transport.stop();
        } else {
            transport.play();
        }
    }

    // Pixels a quarter note in a new arranger.
    static final double ARRANGER_ZOOM = 24;
}
