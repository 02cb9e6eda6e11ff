package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.function.Consumer;

import com.drarovan.extension.example.ClickExtension;
import com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.base.geom.Rect;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.file.format.ControlSurfaceFileFormat;
import com.drarovan.flt.packaging.core.DeviceIds;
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
import com.drarovan.flt.prefs.ServicePreferences;
import com.drarovan.flt.prefs.ServiceSettings;
import com.drarovan.flt.prefs.TelemetryPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;
import com.drarovan.nitro.NitroLibrary;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.TitledWindowHandle;
import com.drarovan.x11_windowing_system.X11WindowingSystem;

import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardItem;
import com.drarovan.flt.prefs.BehaviourSettings;
import com.drarovan.flt.prefs.PlayheadFollowMode;
import com.drarovan.flt.widget.core.timeline.RenameAudioFileDialog;
import com.drarovan.flt.widget.core.timeline.TimelineController;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.AnalysisClientService;
import unnamed.ApplicationHost;
import unnamed.ControlScriptScanner;
import unnamed.DeviceEnumLoader;
import unnamed.FloatParamHost;
import unnamed.ArrangerTarget;
import unnamed.AudioVoiceCombinerDevice;
import unnamed.BounceHost;
import unnamed.BounceRequest;
import unnamed.BounceTask;
import unnamed.Clip;
import unnamed.ClipAutomationLane;
import unnamed.ClipAutomationOps;
import unnamed.ExportAudioTask;
import unnamed.ExportSettings;
import unnamed.BoolValue;
import unnamed.CheckBox;
import unnamed.ContentNode;
import unnamed.ProgressWindow;
import unnamed.RadioButton;
import unnamed.MenuContext;
import unnamed.MixerPanel;
import unnamed.Notifier;
import unnamed.Sample;
import unnamed.TimeMapper;
import unnamed.TimelineItem;
import unnamed.Track;
import unnamed.VolumeValue;
import unnamed.ValueChangeEvent;
import unnamed.TrackParameter;
import unnamed.TimelineModel;
import unnamed.CurveDefinition;
import unnamed.ArrangerTimelineTrack;
import unnamed.Transport;
import unnamed.FileNotificationSystem;
import unnamed.FileSystemWatcher;
import unnamed.FileWatcherListener;
import unnamed.FlacBitDepth;
import unnamed.FloatDocument;
import unnamed.AutomationCurve;
import unnamed.ChoiceValue;
import unnamed.ContinuousValue;
import unnamed.DeviceChainSource;
import unnamed.MeterSource;
import unnamed.ModulesSource;
import unnamed.NavigatorSource;
import unnamed.NumberFieldSource;
import unnamed.SampleFile;
import unnamed.SampleZone;
import unnamed.SamplerDevice;
import unnamed.ScaleSource;
import unnamed.StepValue;
import unnamed.UiBuilder;

import unnamed.AbstractInspectorView;
import unnamed.ActionButton;
import unnamed.AutomationPoint;
import unnamed.ComponentPropertiesWidget;
import unnamed.CueMarker;
import unnamed.CuePropertiesWidget;
import unnamed.CurvePointPropertiesWidget;
import unnamed.DeviceLayerPanel;
import unnamed.DeviceLayerPropertiesView;
import unnamed.LayerDevice;
import unnamed.LayerModel;
import unnamed.MultisampleZoneDevice;
import unnamed.NitroComponent;
import unnamed.NoteRepeatWidget;
import unnamed.SampleEditorPanel;
import unnamed.Box;
import unnamed.ChoiceGrid;
import unnamed.ChoiceBox;
import unnamed.Label;
import unnamed.LicenseInfo;
import unnamed.Lane;
import unnamed.Metrics;
import unnamed.LicenseStatus;
import unnamed.MenuActionSource;
import unnamed.MenuToggleSource;
import unnamed.MidiHub;
import unnamed.NoteDetailEditor;
import unnamed.PlayheadFollower;
import unnamed.PreferencesPanel;
import unnamed.ServiceHost;
import unnamed.SettingsPanel;
import unnamed.SettingsRegistry;
import unnamed.TaskManager;
import unnamed.Project;
import unnamed.Target;
import unnamed.TimeRange;
import unnamed.TimeSelection;
import unnamed.TimelineTrack;
import unnamed.TimelineViewport;
import unnamed.TitleSource;
import unnamed.UiNode;
import unnamed.WidgetDebuggerStateSetting;
import unnamed.BoxPanel;
import unnamed.ConvertModuleAction;
import unnamed.DocumentTracks;
import unnamed.InstrumentNoteClip;
import unnamed.LfoConfig;
import unnamed.MidiNoteOutput;
import unnamed.ModuleDevices;
import unnamed.NoteEvent;
import unnamed.ParamWaveTarget;
import unnamed.StyledLabel;
import unnamed.WaveShape;
import unnamed.PluginDevice;
import unnamed.PluginHost;
import unnamed.PluginPresetItem;
import unnamed.PluginPresets;
import unnamed.AnalysisException;
import unnamed.OnsetDetector;
import unnamed.cuU;

// The program's start: creates the program's parts and sets them going.
public class Main {
    /**
     * The order matters: settings are loaded before the argument can override them, and the
     * document exists before the ticks and the window read it.
     */
    public static void main(String[] args) throws IOException {
        cuU library = createTypeLibrary();
        SettingsRegistry settings = registerSettings(library);
        settings.load();
        LibraryLocationSettings location = (LibraryLocationSettings) settings.getInstance(LibraryLocationPreferences.INSTANCE);
        // A first argument replaces the loaded library location, so it must come after
        // settings.load().
        if (args.length > 0) {
            LibraryLocationPreferences.INSTANCE.setStringValue(location, 3443, args[0]);
        }
        // With no path from either the settings or the arguments there is nothing to work in; the
        // exit status is 2.
        if (location.getPath() == null) {
            System.err.println("usage: Main <library folder>");
            System.exit(2);
        }
        File folder = new File(location.getPath());
        // An existing folder passes; otherwise it is made with its parents, and if that fails the
        // program ends with status 2.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            System.err.println("no library folder: " + folder + " is not a folder and can't be made");
            System.exit(2);
        }
        System.out.println(fileFormats().size() + " document file formats");
        System.out.println("licence: " + describe(licenseStatus(Map.of())));
        NitroLibrary.setLibraryFolder(folder);
        // scripts is assigned before the watcher starts, because the watcher's callback reads the
        // static field and an early event would otherwise find it null.
        scripts = scanControlScripts(folder);
        watchLibrary(folder, () -> scripts.scanInBackground(TASKS, BACKGROUND));
        // Export and onset analysis read these two folders, so they must be set before any menu
        // entry or service request can run.
        exportFolder = new File(location.getPath(), "Exports");
        analysisFolder = new File(location.getPath(), "Analysis");
        // A second argument names a sample file for the new document; without one, the document
        // has no sample.
        setUpEngineParts(newDocument(args.length > 1 ? new File(args[1]) : null));
        // If the service host can't start, the error is printed and the program runs on without
        // services.
        try {
            startServiceHost(settings, Main::onsets);
        } catch (IOException e) {
            System.out.println("no services: " + e.getMessage());
        }
        System.out.println(midiHub().getOutputPorts().size() + " MIDI outputs");
        // Ticks call transportTick, which reads document, so this must come after newDocument.
        followTransport();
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
        registry.setUp(LibraryLocationPreferences.INSTANCE, NotificationPreferences.INSTANCE, WidgetDebuggerStateSetting.INSTANCE, BehaviourPreferences.INSTANCE, TelemetryPreferences.INSTANCE, TemplatePreferences.INSTANCE, ServicePreferences.INSTANCE);
        return registry;
    }

    // The program's licence status, merged from the licence records it has (each with its expiry date, null: none).
    // No record is had on these machines, so the program runs with the status of no licence.
    static LicenseStatus licenseStatus(Map<LicenseInfo, Date> records) {
        LicenseStatus status = new LicenseStatus();
        // Records are merged one by one; an empty map leaves the fresh status as it is.
        records.forEach(status::mergeLicense);
        return status;
    }

    static String describe(LicenseStatus status) {
        // A status with neither a flag nor validity reads as "<name>, no licence, invalid".
        return status.getProductName() + (status.hasAnyFlag() ? "" : ", no licence") + (status.isValid() ? "" : ", invalid");
    }

    private static List<FloatFileFormat> fileFormats;

    // The document file formats, each with the converters of every level of its class registered (the add
    // methods don't chain, so each level's is called); created once, until the document code opens files.
    static synchronized List<FloatFileFormat> fileFormats() {
        // Built once. The method is synchronized so two first callers can't both add the
        // converters.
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
            // All four document-related formats get the two lower converter levels; device,
            // modulator and module then add their own levels below.
            for (FloatDocumentRelatedFileFormat format : List.of(document, device, modulator, module)) {
                format.addFloatFileFormatConverters();
                format.addFloatDocumentRelatedFileFormatConverters();
            }
            // The three device-contents formats share the abstract level, and each then adds its
            // own converters.
            device.addFloatAbstractDeviceContentsFileFormatConverters();
            device.addFloatDeviceContentsFileFormatConverters();
            modulator.addFloatAbstractDeviceContentsFileFormatConverters();
            modulator.addFloatModulatorContentsFileFormatConverters();
            module.addFloatAbstractDeviceContentsFileFormatConverters();
            module.addFloatModuleContentsFileFormatConverters();
            // List.of is unmodifiable, so callers can't change the set of formats.
            fileFormats = List.of(controlSurface, curve, document, device, modulator, module);
        }
        return fileFormats;
    }

    // The main window, once it is open.
    static volatile MainWindow mainWindow;

    private static FloatDocument document;

    // Starts the program with a new document (FloatDocument.createNew): the given sample file (null: none) goes
    // into its sampler's zone (a file that is not audio, or not a file, is left out, saying why).
    static FloatDocument newDocument(File sampleFile) throws IOException {
        // A path that is not a regular file is dropped before createNew sees it.
        if (sampleFile != null && !sampleFile.isFile()) {
            System.out.println("no sample in the zone: " + sampleFile + " is not a file");
            sampleFile = null;
        }
        // If the document can't be made with the file, it is made again without one; only an
        // IOException from that second attempt reaches the caller.
        try {
            document = FloatDocument.createNew(sampleFile);
        } catch (IOException e) {
            System.out.println("no sample in the zone: " + e.getMessage());
            document = FloatDocument.createNew(null);
            sampleFile = null;
        }
        // The clip is placed only when the file survived both checks; get(0) relies on a new
        // document having at least one track.
        if (sampleFile != null) {
            placeSample(document.getTracks().get(0), sampleFile);
        }
        System.out.println("document: " + document.getTracks().size() + " track, " + document.getDevices().size() + " devices"
            + (sampleFile != null ? ", sample " + sampleFile.getName() : ""));
        // Volume recording is wired here once for each new document.
        recordVolumes(document);
        return document;
    }

    // Files dropped on the main window: each one that is a sample is pasted into the sampler of the zone the document
    // selects (else of its first zone) through the zone editor's insertion point, which makes a zone for it.
    static void dropFiles(List<File> files) {
        // The selected zone is used if there is one, else the document's first zone.
        SampleZone zone = document.getSelection() instanceof SampleZone ? (SampleZone) document.getSelection() : document.getFirst(SampleZone.class);
        // One editor serves all the dropped files and is disposed after the loop.
        MultisampleZoneDevice editor = MultisampleZoneDevice.create(zone, zone, zone.getLoopStart(), zone.getLoopEnd(), zone.getLoopCrossfade());
        for (File file : files) {
            try {
                SampleClipboardItem sample = new SampleClipboardItem(SampleFile.read(file));
                // Files the editor can't take are skipped without a message; only files that can't
                // be read are reported.
                if (editor.canInsert(sample)) {
                    editor.createInsertionPoint(sample, null).insert(sample);
                    System.out.println("sample " + file.getName() + " in a new zone");
                }
            } catch (IOException e) {
                System.out.println("not a sample: " + e.getMessage());
            }
        }
        editor.dispose();
    }

    // Puts the given audio file on the track's time line as a clip from the start, with a comp region over it, when
    // the JDK reads it (WAV, AIFF, AU).
    static void placeSample(final Track track, final File file) {
        try {
            final Sample sample = Sample.read(file);
            // Length in seconds is frames over rate: 88,200 frames at 44,100 Hz gives 2.0 s.
            final double seconds = sample.getFrameCount() / sample.getSampleRate();
            // Clip lengths are in quarter notes, so the seconds are converted with the document's
            // time signature.
            final double duration = new TimeMapper(track.getDocument().getTimeSignature()).toQuarterNotes(seconds);
            track.addClip(sample, 0, duration);
            // The comp region covers exactly the clip, from 0 to the same duration.
            track.addCompRegion(0, duration); // its take's comp region, whose edges drag its gain and slide it
        } catch (IOException e) {
            System.out.println("no clip of " + file.getName() + ": " + e.getMessage());
        }
    }

    // The program's document.
    public static FloatDocument getDocument() {
        return document;
    }

    // The views, each opened on the document's object of its kind: the one selected (the arranger selects),
    // else the first, which the opener selects; the view is made for what the document selects.

    // The view that shows and edits the given object of the document: an inspector for a Nitro component, a cue
    // marker or a curve point, the device layer panel for a layer, the sampler zone editor for a zone, the note
    // repeat control for a track; null for anything else.
    public static Object viewFor(FloatDocument document, Object object) {
        // The first matching kind wins, so an object of several kinds gets the view of the
        // earliest branch.
        if (object instanceof NitroComponent component) {
            return ComponentPropertiesWidget.create(component, true, document);
        } else if (object instanceof CueMarker marker) {
            return CuePropertiesWidget.create(marker, true, document);
        } else if (object instanceof AutomationPoint point) {
            return CurvePointPropertiesWidget.create(point, true, document);
        } else if (object instanceof LayerDevice layer) {
            return DeviceLayerPanel.create(layer, true, document);
        } else if (object instanceof SampleZone zone) {
            // Unlike the other views, the zone editor is attached before it is returned.
            MultisampleZoneDevice editor = MultisampleZoneDevice.create(zone, zone, zone.getLoopStart(), zone.getLoopEnd(), zone.getLoopCrossfade());
            editor.attach();
            return editor;
        } else if (object instanceof Track track) {
            return NoteRepeatWidget.create(track.getNoteRepeat());
        }
        // For any other object the result is null, and the open* casts then return null as well.
        return null;
    }

    // Shows the view of each object the document selects from now on, through the given display of views.
    public static void followSelection(FloatDocument document, Consumer<Object> show) {
        document.addListener(event -> {
            // Only value changes whose source is the document itself count; changes to the objects
            // it holds are ignored.
            if (event instanceof unnamed.ValueChangeEvent change && change.getSource() == document) {
                show.accept(viewFor(document, document.getSelection()));
            }
        });
    }

    private static <T> T selectFirst(FloatDocument document, Class<T> kind) {
        // The current selection is kept if it is of the kind; otherwise the first object of that
        // kind becomes the selection.
        T object = kind.isInstance(document.getSelection()) ? kind.cast(document.getSelection()) : document.getFirst(kind);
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
        // This view is built directly from a layer model rather than through viewFor.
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
        // Without an X display the program returns before touching X11, and the caller gets null.
        if (System.getenv("DISPLAY") == null) {
            System.out.println("no display: running without a window");
            return null;
        }
        final Display display = X11WindowingSystem.getInstance().createDisplay(null, "Float", "float",
            new DisplayConfig(false, true), Thread::new);
        // The window is built on the display's thread. mainWindow stays null until then, which is
        // why readers on other threads must check for null.
        display.invokeLater(() -> {
            final TitledWindowHandle window = display.createTitledWindow(null, 80, 60, 960, 600, true);
            window.setTitle("Float");
            // The minimum size is 320 x 240; there is no maximum.
            window.setSizeLimits(320, 240, Integer.MAX_VALUE, Integer.MAX_VALUE);
            final MainWindow main = new MainWindow(window, display, menu());
            mainWindow = main;
            // Notifications may come from any thread, so each one is moved onto the display thread
            // before it reaches the panel.
            Notifier.setPanels(notification -> display.invokeLater(() -> main.notifyPanel(notification)));
            if (document != null) {
                main.showView(arranger());
                // An inspector shown follows the selection to the next object an inspector shows.
                followSelection(document, view -> display.invokeLater(() -> {
                    if (view instanceof AbstractInspectorView && main.getView() != null
                        && main.getView().getRoot() instanceof AbstractInspectorView) {
                        main.showView(view);
                    } else if (view instanceof com.drarovan.ramona.core.ParamModel model) {
                        model.dispose(); // not shown
                    }
                }));
            }
            window.setListener(main);
            window.setVisible(true);
            // A daemon timer, so it doesn't keep the JVM alive. It first runs after 300 ms and
            // then every 300 ms, and the follow and paint both run on the display thread.
            final java.util.Timer refresh = new java.util.Timer("main window refresh", true);
            refresh.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    display.invokeLater(() -> {
                        followArranger();
                        main.paint();
                    });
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
            // Only visible entries are shown; each line reads "level: message".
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
        // With no document the list is empty, so the column is built with no rows.
        if (document == null) {
            return items;
        }
        for (Track track : document.getTracks()) {
            items.add(new NavigatorSource(track));
            items.add(new ModulesSource(track));
            // The device chain always gets a fixed 480 x 24 area, starting at 0, 0.
            items.add(new DeviceChainSource(() -> new Rect(0, 0, 480, 24), track));
        }
        for (Device device : document.getDevices()) {
            // Devices that are not samplers add nothing.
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
            // Curves with no points are skipped, since the meter reads only the first point.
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

    // The views of the document's objects, a button each; a button shows its view in the main window.
    static Box viewsPage(MenuContext window) {
        final Box page = Box.vertical(Metrics.GAP);
        // LinkedHashMap keeps insertion order, so the buttons appear in the order they are put in.
        final Map<String, java.util.function.Supplier<Object>> views = new java.util.LinkedHashMap<>();
        views.put("Component inspector", () -> openComponentInspector(document));
        views.put("Cue inspector", () -> openCueInspector(document));
        views.put("Curve point inspector", () -> openCurvePointInspector(document));
        views.put("Device layer", () -> openDeviceLayerPanel(document));
        views.put("Device layer properties", () -> openDeviceLayerProperties(document));
        views.put("Note repeat", () -> openNoteRepeat(document));
        views.put("Sampler zone", () -> openSamplerZone(document));
        views.put("Sample editor", () -> openSampleEditor(document));
        // view.get() runs on every press, so each press selects again and builds a fresh view.
        views.forEach((label, view) -> page.add(ActionButton.create(label, () -> window.showView(view.get()))));
        return page;
    }

    // The arranger's tools and grid subdivisions (named and placed by its subdivision chooser), a button each; a
    // button picks it and shows the arranger.
    static Box arrangerTools(MenuContext window) {
        final Box page = Box.vertical(Metrics.GAP);
        for (final String tool : TimelineEditor.getToolNames()) {
            // Tool names are shown in lower case with underscores turned into spaces: FOO_BAR
            // reads "foo bar".
            page.add(ActionButton.create(tool.toLowerCase().replace('_', ' '), () -> {
                arranger().setTool(tool);
                window.showView(arranger());
            }));
        }
        final ChoiceGrid subdivisions = arranger().createSubdivisionChooser();
        // Only the first four cells of the chooser are used, read two to a row: cells 0 to 3 map
        // to (0,0), (1,0), (0,1), (1,1).
        for (int cell = 0; cell < 4; cell++) {
            final int column = cell % 2;
            final int row = cell / 2;
            // The label is the caption's text after its last dot: "Grid.Bar" gives "Bar", and a
            // caption with no dot is kept whole.
            final String name = String.valueOf(((Label) subdivisions.widgetAt(column, row)).getCaption());
            page.add(ActionButton.create("grid: " + name.substring(name.lastIndexOf('.') + 1), () -> {
                subdivisions.choose(column, row);
                window.showView(arranger());
            }));
        }
        page.add(Label.create("playhead follow"));
        page.add(ChoiceBox.create(BehaviourPreferences.INSTANCE.getPlayheadFollowMode()));
        return page;
    }

    // The main window's menu, one UI-description node per entry: a title, an action that opens a view
    // (c.showView(view)) or runs a command, or a toggle bound to a boolean setting.
    static List<UiNode> menu() {
        // The preferences are fetched once, when the menu is built, not on each toggle.
        final PreferencesState preferences = AppContext.getInstance().getPreferences();
        return List.of(
            new TitleSource("Float"),
            new MenuActionSource("Document", c -> c.showView(documentView(c))),
            new MenuActionSource("Preferences", c -> c.showView(preferencesPage())),
            new MenuActionSource("Extension settings", c -> c.showView(SettingsPanel.create(CLICK.getName(), CLICK.getSettings()))),
            new MenuActionSource("Detail editor", c -> c.showPanel(DETAIL_EDITOR)),
            new MenuActionSource("Arranger", c -> c.showView(arranger())),
            new MenuActionSource("Mixer", c -> c.showView(openMixer(new DocumentHost(document, 1)))),
            new MenuActionSource("Engine", c -> c.showView(engineView(c))),
            new MenuActionSource("Views", c -> c.showView(viewsPage(c))),
            new MenuActionSource("Tools", c -> c.showView(arrangerTools(c))),
            new TitleSource("Edit"),
            new MenuActionSource("Play/Stop", c -> playOrStop(document.getTransport())),
            new MenuActionSource("Record", c -> document.getTransport().record()),
            new MenuActionSource("Undo", c -> document.getProject().undo()),
            new MenuActionSource("Rename audio file", Main::renameSelectedSample),
            new MenuActionSource("Add Audio Voice Combiner", c -> addAudioVoiceCombiner(document.getSelection() instanceof Track
                ? (Track) document.getSelection() : document.getTracks().get(0))),
            new MenuToggleSource("Notifications", preferences.getNotificationPreferences().getShowNotifications()),
            new TitleSource("Audio"),
            new MenuActionSource("Analyse onsets", c -> analyzeOnsets()),
            new MenuActionSource("Export audio", Main::exportAudio),
            new MenuActionSource("Copy automation into clip", c -> copyAutomationIntoClips(arranger())),
            new MenuActionSource("Copy clip automation to arranger", c -> copyClipAutomationToArranger(arranger())),
            new MenuActionSource("Copy in clip", c -> copyClipAutomation(arranger())),
            new MenuActionSource("Paste into clip", c -> pasteAutomationIntoClips(arranger())));
    }

    // Watches the library folder and its sub-folders, printing each change until the process is stopped.
    static FileSystemWatcher watchLibrary(File folder, Runnable onChange) throws IOException {
        FileSystemWatcher watcher = LinuxFileNotificationSystem.getInstance().createFileWatcher(
            folder, FileNotificationSystem.ALL_EVENTS, true, new FileWatcherListener() {
                @Override
                public void onCreated(FileSystemWatcher watcher, String name) {
                    System.out.println("created " + name);
                    // Every create, change or delete runs onChange, and here that is a full
                    // background rescan each time.
                    onChange.run();
                }

                @Override
                public void onModified(FileSystemWatcher watcher, String name) {
                    System.out.println("modified " + name);
                    onChange.run();
                }

                @Override
                public void onDeleted(FileSystemWatcher watcher, String name) {
                    System.out.println("deleted " + name);
                    onChange.run();
                }
            });
        System.out.println("watching " + folder.getAbsolutePath());
        return watcher;
    }

    // The folder the menu's export writes into (Exports in the library folder) and what it writes besides the WAVs.
    static File exportFolder;
    static File analysisFolder;
    static final ExportSettings EXPORT_SETTINGS = new ExportSettings();

    static {
        // FLAC at 24 bits is on for every export until a toggle changes it; the settings are
        // shared by all exports.
        EXPORT_SETTINGS.setFlac(true, FlacBitDepth.BIT24);
    }

    // Exports the document's audio as the request asks (the main window's Export command) on the program's
    // main thread; the task's done latch opens when it has ended.
    public static BounceTask exportAudio(Project project, BounceRequest request) {
        BounceTask task = new ExportAudioTask(project);
        // The task starts on the project's executor, and this method returns at once without
        // waiting.
        project.getExecutor().asyncExec(() -> task.start(request));
        return task;
    }

    // The menu's "Export audio": while an export runs, cancels it; else shows the export settings (each format and
    // FLAC bit depth a toggle) with a Start button, which exports the selected tracks (or the master) into Exports.
    static void exportAudio(final MenuContext window) {
        final Project project = document.getProject();
        final BounceTask running = project.getActiveBounce();
        // While a bounce runs, the menu entry cancels it instead of opening the settings.
        if (running != null) {
            project.getExecutor().asyncExec(running::cancel);
            return;
        }
        final ExportSettings s = EXPORT_SETTINGS;
        final Box page = Box.vertical(Metrics.GAP);
        page.add(labelled(CheckBox.create(exportValue(s::isFlacEnabled, on -> s.setFlac(on, s.getFlacBitDepth()))), "FLAC"));
        for (final FlacBitDepth depth : FlacBitDepth.values()) {
            // A radio per bit depth. The label drops the first three characters of the enum name:
            // BIT24 reads "FLAC 24 bit".
            page.add(labelled(RadioButton.create(exportValue(() -> s.getFlacBitDepth() == depth, on -> s.setFlac(s.isFlacEnabled(), depth))),
                "FLAC " + depth.name().substring(3) + " bit"));
        }
        page.add(labelled(CheckBox.create(exportValue(s::isMp3Enabled, on -> s.setMp3(on, s.getMp3Quality()))), "MP3"));
        page.add(labelled(CheckBox.create(exportValue(s::isVorbisEnabled, on -> s.setVorbis(on, s.getVorbisQuality()))), "Vorbis"));
        page.add(labelled(CheckBox.create(exportValue(s::isOpusEnabled, on -> s.setOpus(on, s.getOpusQuality()))), "Opus"));
        // Only selected items that are tracks are passed on; other selected items are filtered
        // out.
        page.add(ActionButton.create("Start", () -> exportAudio(project, new BounceRequest(document.getSelectedItems().getItems()
            .stream().filter(Track.class::isInstance).map(Track.class::cast).toList(), exportFolder, false, s))));
        window.showView(page);
    }

    // A value of the export settings, as a toggle shows and sets it.
    private static BoolValue exportValue(final BooleanSupplier get, final Consumer<Boolean> set) {
        // The value is read through get each time rather than stored, so a toggle always shows the
        // current settings.
        return new BoolValue() {
            @Override
            public boolean getBoolValue() {
                return get.getAsBoolean();
            }

            @Override
            public void setBoolValue(final boolean value) {
                set.accept(value);
            }
        };
    }

    // The toggle, with its text beside it.
    private static ContentNode labelled(final ContentNode toggle, final String text) {
        toggle.setText(text);
        return toggle;
    }

    // The arranger's "Analyse onsets": finds the onsets of the selected clips' samples and sets them on the
    // clips (the analysis files go into Analysis in the library folder); the returned thread ends with it.
    static Thread analyzeOnsets() {
        final List<TimelineItem> clips = document.getSelectedItems().getItems().stream()
            .filter(item -> item instanceof Clip && ((Clip) item).getSample() != null).map(item -> (TimelineItem) item).toList();
        if (clips.isEmpty()) {
            Notifier.show("Select a clip of an audio file to analyse its onsets", 3);
            // With none selected, a notice is shown and no thread is returned (null).
            return null;
        }
        return new TimelineController(analysisFolder).analyzeOnsets(clips);
    }

    // The device chain menu's "Audio Voice Combiner": adds the device to the track's first device chain and
    // attaches it there, under the chain's master device (whose mix strip routes to the track's output); its gate
    // follows its enabled switch (onEnabledChanged).
    public static AudioVoiceCombinerDevice addAudioVoiceCombiner(Track track) {
        AudioVoiceCombinerDevice device = AudioVoiceCombinerDevice.create();
        // The track's first chain must exist; the device is added to it before its parent is set.
        track.getChannelDevice().getChains().get(0).add(device);
        device.setParentDevice(new MasterDevice(new unnamed.MixStrip(new com.drarovan.flt.document.core.master.device.ChannelRouting(track.getOutput()))));
        device.onAttach(document);
        // The listener keeps the gate in step with later changes; the next line applies the
        // current state, which the listener alone would miss.
        device.getEnabled().addListener(event -> device.setGateEnabled(device.getEnabled().getBoolValue()));
        device.setGateEnabled(device.getEnabled().getBoolValue());
        System.out.println(device.getName() + " on " + track.getName() + ": to " + device.getRouting().getOutput()
            + ", gate " + (device.isGateEnabled() ? "on" : "off"));
        return device;
    }
    // The arranger, the mixer and the rename dialog.

    private static TimelineEditor arranger;

    // The arranger of the program's document: the view the main window shows at start.
    static synchronized TimelineEditor arranger() {
        // The arranger is made again whenever the document has changed, so it never shows an older
        // document.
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
        // The dialog is looked up only after open. Its view is shown only when the open dialog is
        // a rename dialog, and closing it brings the arranger back.
        final Object dialog = AppServices.getServices().getOpenDialog();
        if (dialog instanceof RenameAudioFileDialog) {
            context.showView(((RenameAudioFileDialog) dialog).createView(() -> context.showView(arranger())));
        }
    }

    // Starts the transport, or stops it while it plays.
    static void playOrStop(final Transport transport) {
        if (transport.isPlaying()) {
            transport.stop();
            // Stopping also ends every track's automation recording.
            stopRecordings(document);
        } else {
            transport.play();
        }
    }

    // Pixels a quarter note in a new arranger.
    static final double ARRANGER_ZOOM = 24;

    // The arranger's automation.

    // While the transport plays: follows the playhead in the arranger's view, in the mode of the behaviour
    // preferences (none when it is off or the view no longer follows).
    static void followPlayhead(BehaviourSettings behaviour, double seconds, boolean forward, TimelineTrack track,
                               TimelineViewport viewport) {
        PlayheadFollowMode mode = behaviour.getPlayheadFollowModeValue();
        // Nothing happens when follow is off or the view has stopped auto-scrolling.
        if (mode != PlayheadFollowMode.OFF && viewport.isAutoScroll()) {
            PlayheadFollower.forMode(mode).followPlayhead(seconds, forward, track, viewport);
        }
    }

    // A parameter moved from the old value to the new one while the transport records at the given position:
    // the value is recorded into the target's arranger automation (made when it has none).
    static void recordParameter(Target target, double oldValue, double value, double position) {
        ArrangerTarget automation = target.getTrack().getAutomationTarget(target);
        if (automation == null) {
            // The automation is created on the first recorded move.
            automation = target.getTrack().createAutomation(target, Lane.VALUE, true);
        }
        if (!automation.isRecording()) {
            // Recording starts from the old value, so the curve begins where the parameter was
            // before the move.
            automation.startRecording(oldValue, true);
        }
        automation.record(position, value);
    }

    // The transport stopped recording: the recordings of the track's targets end.
    static void stopRecording(Track track) {
        for (ArrangerTarget automation : track.getAutomationTargets()) {
            if (automation.isRecording()) {
                automation.stopRecording();
            }
        }
    }

    static void stopRecordings(FloatDocument document) {
        for (Track track : document.getTracks()) {
            stopRecording(track);
        }
    }

    // While the transport records, each track's volume (0 to its maximum) moved is recorded into its "Volume"
    // curve (0 to 1) at the transport's position (quarter notes); so is that of each track added later.
    static void recordVolumes(FloatDocument document) {
        recordVolumes(document, document.getTracks());
        document.addListener(event -> {
            if (event instanceof ValueChangeEvent change && change.getSource() instanceof Track track) {
                recordVolumes(document, List.of(track));
            }
        });
    }

    static void recordVolumes(FloatDocument document, List<Track> tracks) {
        TimeMapper time = new TimeMapper(document.getTimeSignature());
        for (Track track : tracks) {
            TrackParameter volume = new TrackParameter(track, "Volume", new CurveDefinition(false, true));
            track.getVolume().addListener(event -> {
                ValueChangeEvent change = (ValueChangeEvent) event;
                if (document.getTransport().isRecording()) {
                    // Volumes are divided by VolumeValue.MAX to give 0 to 1: half of MAX records
                    // 0.5. The position is in seconds and is converted to quarter notes.
                    recordParameter(volume, (Double) change.getOldValue() / VolumeValue.MAX,
                        (Double) change.getValue() / VolumeValue.MAX, time.toQuarterNotes(document.getTransport().getPosition()));
                }
            });
        }
    }

    private static TimelineEditor followed;
    private static TimelineViewport followedView;

    // While the transport plays, the arranger shown follows the playhead (its lanes are made anew when it moved);
    // stopped, it follows again from the next start.
    static void followArranger() {
        // Runs on the display thread from the refresh timer; with no window or no behaviour
        // settings it does nothing.
        final TimelineEditor shown = mainWindow != null ? mainWindow.getArranger() : null;
        final BehaviourSettings behaviour = BehaviourPreferences.INSTANCE.getSettings();
        if (shown == null || behaviour == null) {
            return;
        }
        // A newly shown arranger gets its own viewport adapter; the old one is dropped.
        if (followed != shown) {
            followed = shown;
            followedView = viewportOf(shown.getModel(), new TimeMapper(shown.getDocument().getTimeSignature()));
        }
        final Transport transport = shown.getDocument().getTransport();
        if (!transport.isPlaying()) {
            // When stopped, auto-scroll is turned back on, so the next play follows again after a
            // wheel scroll cancelled it.
            followedView.setAutoScroll(true);
            return;
        }
        // The track spans to the latest clip end over all tracks (quarter notes, converted to
        // seconds), or 0 when there are no clips.
        double end = 0;
        for (final Track track : shown.getDocument().getTracks()) {
            for (final Clip clip : track.getClips()) {
                end = Math.max(end, clip.getEndTime());
            }
        }
        final double start = shown.getModel().getViewStart();
        followPlayhead(behaviour, transport.getPosition(), true,
            new ArrangerTimelineTrack(0, new TimeMapper(shown.getDocument().getTimeSignature()).toSeconds(end)), followedView);
        // The arranger is refreshed only when following actually moved the view.
        if (shown.getModel().getViewStart() != start) {
            shown.refresh();
        }
    }

    // The wheel over the arranger: its view moves by the given pixels (not before the start) and, while the
    // transport plays, no longer follows the playhead until the transport stops.
    static void scrollArranger(final int pixels) {
        // This runs first so that followedView belongs to the arranger shown now.
        followArranger();
        if (followedView != null) {
            // The view can't go before the start: at 10 px, a scroll of -30 leaves it at 0.
            followedView.setViewStart(Math.max(0, followedView.getViewStart() + pixels));
            followedView.cancelAutoScroll();
            followed.refresh();
        }
    }

    // The view of the arranger's time line (quarter notes) as the playhead follow sees it (pixels, seconds).
    static TimelineViewport viewportOf(final TimelineModel model, final TimeMapper time) {
        return new TimelineViewport(model.getWidth(), 0, 0) {
            @Override
            public long getViewStart() {
                // Pixels are quarter notes times pixels per quarter note, rounded: 2.5 at 24 px
                // gives 60.
                return Math.round(model.getViewStart() * model.getPixelsPerQuarterNote());
            }

            @Override
            public void setViewStart(final long viewStart) {
                // The inverse keeps fractional quarter notes: 60 px at 24 gives 2.5.
                model.setViewStart(viewStart / model.getPixelsPerQuarterNote());
            }

            @Override
            public long getViewWidth() {
                return model.getWidth();
            }

            @Override
            public double timeToPixel(final double seconds) {
                return time.toQuarterNotes(seconds) * model.getPixelsPerQuarterNote();
            }
        };
    }

    // The menu's "Copy automation into clip": the arranger automation of each selected clip's track in the
    // arranger's time selection (none: the clip's time) goes into the clip at the same time; the clip's selection
    // becomes what was written. Again on the same clip with the range moved (same length), the automation from there
    // goes into the arranger where the first copy went (add or extend: each move replaces the last), while that copy is
    // still the project's last edit. Only the part of the selection within the clip is copied into it (none: nothing).
    static void copyAutomationIntoClips(TimelineEditor arranger) {
        Project project = arranger.getDocument().getProject();
        for (Clip clip : arranger.getSelectedClips()) {
            TimeSelection range = new TimeSelection();
            // An empty or reversed arranger selection falls back to the clip's own time.
            if (arranger.getTimeSelectionEnd() > arranger.getTimeSelectionStart()) {
                range.getTimeRange().set(arranger.getTimeSelectionStart(), arranger.getTimeSelectionEnd());
            } else {
                range.getTimeRange().set(clip.getTime(), clip.getEndTime());
            }
            TimeRange last = COPIED.getTimeRange();
            // It counts as a move only on the same clip, with nothing else edited since, at a new
            // start and with the same length.
            boolean moved = clip == copiedInto && project.getLastAction() == copiedAction && range.getTimeRange().getTime() != last.getTime()
                && range.getTimeRange().getEndTime() - range.getTimeRange().getTime() == last.getEndTime() - last.getTime();
            if (!moved) {
                // A new copy is cut down to the clip: a clip at 4 to 8 with a selection of 6 to 10
                // copies 6 to 8. If nothing overlaps, the clip is skipped.
                range.getTimeRange().set(Math.max(range.getTimeRange().getTime(), clip.getTime()),
                    Math.min(range.getTimeRange().getEndTime(), clip.getEndTime()));
                if (range.getTimeRange().getEndTime() <= range.getTimeRange().getTime()) {
                    continue;
                }
            }
            // The last edit is noted here so that afterwards it can tell whether anything was
            // written.
            Object before = project.getLastAction();
            for (ArrangerTarget lane : clip.getTrack().getAutomationTargets()) {
                if (moved) {
                    // On a move, the range's arranger automation is written back at the last
                    // copy's place, measured from the clip start.
                    ClipAutomationOps.addOrExtendArrangerAutomation(project, clip, lane.getTarget(),
                        range.getTimeRange().getTime(), range.getTimeRange().getEndTime(), lane.getTarget(),
                        last.getTime() - clip.getStart(), last.getEndTime() - clip.getStart(), null);
                } else {
                    copyArrangerAutomationIntoClip(project, clip, lane.getTarget(), range,
                        clip.getAutomation().getSelection());
                }
            }
            if (!moved) {
                // copiedInto stays null when nothing was written, so the next call can't count as
                // a move.
                copiedInto = project.getLastAction() != before ? clip : null;
                last.set(range.getTimeRange().getTime(), range.getTimeRange().getEndTime());
            }
            // This is updated for moves too, so successive moves chain as long as no other edit
            // comes between them.
            copiedAction = project.getLastAction();
        }
    }

    // The arranger range copied into a clip last, the clip (null: nothing was written) and the project's last edit then.
    private static final TimeSelection COPIED = new TimeSelection();
    private static Clip copiedInto;
    private static Object copiedAction;

    // The menu's "Paste into clip": the arranger automation of each selected clip's track in the
    // arranger's time selection, pasted into the clip from its selection's start (none: its start), as one edit.
    static void pasteAutomationIntoClips(TimelineEditor arranger) {
        // A zero or negative selection length means no lanes are pasted.
        double length = arranger.getTimeSelectionEnd() - arranger.getTimeSelectionStart();
        for (Clip clip : arranger.getSelectedClips()) {
            TimeRange at = clip.getAutomation().getSelection().getTimeRange();
            for (ArrangerTarget lane : length > 0 ? clip.getTrack().getAutomationTargets() : List.<ArrangerTarget>of()) {
                unnamed.AutomationEdit edit = unnamed.AutomationEdit.create(lane.getTarget(), at.getTime(), at.getTime() + length, lane.getTarget(),
                    arranger.getTimeSelectionStart(), arranger.getTimeSelectionEnd(), false);
                // create can return null; that lane is then skipped.
                if (edit != null) {
                    ClipAutomationOps.pasteAutomationIntoClip(arranger.getDocument().getProject(), clip, edit, clip.getAutomation().getSelection());
                }
            }
        }
    }

    // The menu's "Copy in clip": each selected clip's lanes in its selection (none: the whole clip) are
    // copied, in the clip, to where the arranger's time selection starts, as one edit each; only what lands within the clip.
    static void copyClipAutomation(TimelineEditor arranger) {
        for (Clip clip : arranger.getSelectedClips()) {
            TimeRange range = clip.getAutomation().getSelection().getTimeRange();
            // An empty clip selection stands for the whole clip, from 0 to its duration.
            double start = range.getEndTime() > range.getTime() ? range.getTime() : 0;
            double end = range.getEndTime() > range.getTime() ? range.getEndTime() : clip.getDuration();
            double at = arranger.getTimeSelectionStart() - clip.getStart(); // in the clip's time
            double from = Math.max(at, 0);
            // The target is cut to the clip. Example: a clip at 8 of length 4, a selection of 1 to
            // 3 and an arranger start of 11 give at 3, a target of 3 to 4 and a source of 1 to 2.
            double to = Math.min(at + end - start, clip.getDuration());
            // When the target lies wholly outside the clip, nothing is copied.
            if (to > from) {
                forEachLaneTarget(clip, (lane, target) -> ClipAutomationOps.copyClipAutomation(arranger.getDocument().getProject(), clip,
                    target, lane.getLane(), clip.getStart() + from, clip.getStart() + to, lane, start + from - at, start + to - at, false, null));
            }
        }
    }

    // The menu's "Copy clip automation to arranger": each selected clip's automation in its selection (none: the
    // whole clip) goes into the arranger automation of its targets at the same time; the arranger's time
    // selection becomes what was written. Again at the same place, the last copy is replaced.
    static void copyClipAutomationToArranger(TimelineEditor arranger) {
        for (Clip clip : arranger.getSelectedClips()) {
            TimeSelection range = clip.getAutomation().getSelection();
            // An empty selection is widened to the whole clip, on the clip's own selection object.
            if (range.getTimeRange().getEndTime() <= range.getTimeRange().getTime()) {
                range.getTimeRange().set(0, clip.getDuration());
            }
            // One shared selection for every clip and every call, so a copy made again at the same
            // place replaces the last one.
            TimeSelection written = WRITTEN;
            forEachLaneTarget(clip, (lane, target) -> copyClipAutomationToArranger(arranger.getDocument().getProject(), clip, target,
                lane, range, written));
            // The arranger selection changes only when something was written.
            if (written.getTimeRange().getEndTime() > written.getTimeRange().getTime()) {
                arranger.setTimeSelection(written.getTimeRange().getTime(), written.getTimeRange().getEndTime());
            }
        }
    }

    // Each lane of the clip's automation with each arranger target of its track that it automates.
    private static void forEachLaneTarget(Clip clip, java.util.function.BiConsumer<ClipAutomationLane, Target> action) {
        // The lanes are copied first, so the action may change the clip's lanes during the loop.
        for (ClipAutomationLane lane : new java.util.ArrayList<>(clip.getAutomation().getLanes())) {
            for (ArrangerTarget target : clip.getTrack().getAutomationTargets()) {
                // Descriptors are matched by identity, not by equals.
                if (target.getTarget().getDescriptor() == lane.getDescriptor()) {
                    action.accept(lane, target.getTarget());
                }
            }
        }
    }

    // What "Copy clip automation to arranger" wrote last, in the arranger: the same selection each time, so that a
    // copy again at the same place replaces the last one.
    private static final TimeSelection WRITTEN = new TimeSelection();

    // "Copy arranger automation into clip": the target's arranger automation in the selection, into the clip at
    // the same time.
    static void copyArrangerAutomationIntoClip(BounceHost host, Clip clip, Target target, TimeSelection arrangerSelection,
                                               TimeSelection clipSelection) {
        TimeRange range = arrangerSelection.getTimeRange();
        // Arranger times become clip times by subtracting the clip start: a range of 6 to 8 on a
        // clip at 4 gives 2 to 4.
        ClipAutomationOps.copyArrangerAutomation(host, clip, target, range.getTime(), range.getEndTime(), target,
                range.getTime() - clip.getStart(), range.getEndTime() - clip.getStart(), clipSelection);
    }

    // "Copy clip automation to arranger": the clip lane's automation in the clip's selection, into the target's
    // arranger automation at the same time; done again at another place, it moves there.
    static void copyClipAutomationToArranger(BounceHost host, Clip clip, Target target, ClipAutomationLane lane,
                                             TimeSelection clipSelection, TimeSelection arrangerSelection) {
        TimeRange range = clipSelection.getTimeRange();
        // Clip times become arranger times by adding the clip start: 1 to 3 on a clip at 8 gives 9
        // to 11.
        ClipAutomationOps.addClipAutomation(host, clip, target, lane.getLane(), clip.getStart() + range.getTime(),
                clip.getStart() + range.getEndTime(), lane, range.getTime(), range.getEndTime(), arrangerSelection);
    }

    // The program's background tasks, MIDI outputs, control scripts and service host.
    static final TaskManager TASKS = new TaskManager();
    /**
     * A single daemon thread, so scans run one after another and don't keep the JVM alive.
     */
    static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Background tasks");
        thread.setDaemon(true);
        return thread;
    });
    private static MidiHub midiHub;

    // The MIDI outputs of the system, made once.
    static synchronized MidiHub midiHub() {
        // Made once, on first use; the method is synchronized for first callers on different
        // threads.
        if (midiHub == null) {
            midiHub = MidiHub.system();
        }
        return midiHub;
    }

    // Scans the library folder for control scripts on a background task; scanInBackground scans it again.
    static ControlScriptScanner scanControlScripts(File folder) {
        ControlScriptScanner scanner = new ControlScriptScanner(folder);
        scanner.addListener(() -> System.out.println(scanner.getScripts().size() + " control scripts"));
        // library is set here, and engineView reads it for presets and the script count.
        library = folder;
        scanner.scanInBackground(TASKS, BACKGROUND);
        return scanner;
    }

    // The service host on the loopback port of the service settings, serving the analysis service; onsets gives
    // a sample file's onset times.
    static ServiceHost startServiceHost(SettingsRegistry settings, Function<File, double[]> onsets) throws IOException {
        ServiceSettings service = (ServiceSettings) settings.getInstance(ServicePreferences.INSTANCE);
        ServiceHost host = new ServiceHost(service.getPort(), new AnalysisClientService(onsets));
        System.out.println("services on port " + host.getPort());
        return host;
    }

    // A sample file's onset times, found by the onset analysis into a result file of the analysis folder.
    static double[] onsets(File sample) {
        try {
            // The result of mkdirs is not checked; if the folder is missing, createTempFile then
            // throws an IOException.
            analysisFolder.mkdirs();
            // Each request gets its own unique file name, so concurrent analyses don't share a
            // result file.
            File result = File.createTempFile("onsets", ".txt", analysisFolder);
            try {
                return new OnsetDetector(new ProgressWindow(null, null, "Analyse onsets")).detectOnsets(sample, result).getOnsetTimes();
            } finally {
                // The result file is deleted whether or not detection succeeds.
                result.delete();
            }
        } catch (AnalysisException e) {
            // Function can't throw checked exceptions, so analysis failures become
            // IllegalArgumentException and I/O failures become UncheckedIOException.
            throw new IllegalArgumentException(e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static File library;
    private static ControlScriptScanner scripts;
    private static Runnable lfo;
    private static boolean lfoArmed;
    private static double lastBeats;
    private static MidiNoteOutput midiOutput;

    // Gives the document's first track a note clip (with a few notes), after its audio clips so that they stay in
    // reach of the arranger's clicks, and a module device (Filter A), which the engine view's commands edit.
    static void setUpEngineParts(FloatDocument document) {
        Track track = document.getTracks().get(0);
        // The note clip starts where the last audio clip ends, or at 0 when there are none.
        double start = track.getClips().stream().mapToDouble(Clip::getEndTime).max().orElse(0);
        InstrumentNoteClip clip = document.getNoteClips().addClip(track, InstrumentNoteClip.create(start, 16));
        // Pitches 60, 64 and 67 at 0, 1 and 2, each one beat long.
        clip.makeNote(0, 60, 0, 1, 0.8);
        clip.makeNote(0, 64, 1, 1, 0.8);
        clip.makeNote(0, 67, 2, 1, 0.8);
        track.getChain().add(ModuleDevices.create(DeviceIds.FILTER_A));
    }

    // The view of the menu's "Engine" entry: the commands of the engine-side parts, then the control scripts found
    // in the library folder.
    static FloatParamHost engineView(MenuContext context) {
        List<FloatParamHost> rows = new ArrayList<>();
        for (UiNode command : List.of(
            command("Add note", Main::addNote),
            command("Transpose up", () -> transpose(1)),
            command("Transpose down", () -> transpose(-1)),
            command("Queue pattern", Main::queuePattern),
            command("Insert pattern", Main::insertPattern),
            command("Undo", Main::undo),
            command("Insert track", Main::insertTrack),
            command("Convert module", Main::convertModule),
            command("LFO on sampler gain", Main::toggleLfo),
            command("MIDI output", Main::toggleMidiOutput))) {
            rows.add(UiBuilder.standard().build(command, context));
        }
        if (document != null) {
            rows.add(StyledLabel.create("notes: " + noteClip().notes().all().stream().map(n -> String.valueOf(n.pitch())).collect(Collectors.joining(" "))
                + "   tracks: " + document.getTracks().size() + "   module: " + module(document.getFirst(MasterDevice.class))
                + "   LFO: " + (lfo != null ? "running" : lfoArmed ? "armed" : "off") + "   MIDI: " + (midiOutput != null ? midiOutput.getOutputName() : "off")));
            rows.add(StyledLabel.create("pending notes: " + noteClip().notes().pending().stream().map(n -> String.valueOf(n.pitch())).collect(Collectors.joining(" "))));
        }
        // The selected plug-in device is used if there is one, else the document's first.
        PluginDevice plugin = document == null ? null : document.getSelection() instanceof PluginDevice selected ? selected
            : document.getFirst(PluginDevice.class);
        if (plugin != null && library != null) {
            rows.add(StyledLabel.create("presets of " + plugin.getPluginName() + " in " + PluginPresets.folder(plugin, library)
                + " (state given: " + PluginHost.getState(plugin).length + " bytes)"));
            for (PluginPresetItem item : PluginPresets.list(plugin, library)) {
                rows.add(UiBuilder.standard().build(command("Load preset " + item.getName(), () -> loadPreset(item)), context));
            }
        }
        List<File> found = scripts == null ? List.of() : scripts.getScripts();
        rows.add(StyledLabel.create(found.size() + " control scripts in " + library));
        for (File script : found) {
            rows.add(StyledLabel.create(script.getName()));
        }
        return BoxPanel.columnOf(4, rows.toArray(new FloatParamHost[0]));
    }

    private static String module(MasterDevice module) {
        return module == null ? "none" : module.name() + " " + module.params();
    }

    // A command of the engine view: runs, then shows the view again with what it changed.
    private static MenuActionSource command(String label, Runnable command) {
        return new MenuActionSource(label, c -> {
            command.run();
            // The view is rebuilt after each command, so its rows show what the command changed.
            c.showView(engineView(c));
        });
    }

    // Loads the preset into its plug-in device (the plug-in host stand-in keeps the state).
    static void loadPreset(PluginPresetItem item) {
        try {
            PluginPresets.load(item);
        } catch (IOException e) {
            System.out.println("preset " + item.getName() + ": " + e.getMessage());
        }
    }

    // The note clip of the document's first track.
    static InstrumentNoteClip noteClip() {
        return (InstrumentNoteClip) document.getNoteClips().getClips(document.getTracks().get(0)).get(0);
    }

    // Adds a note after the clip's last one (pitch 60, one beat), as one edit.
    static NoteEvent addNote() {
        InstrumentNoteClip clip = noteClip();
        // The start is the note count modulo the clip length (truncated to an int): a clip of 16
        // holding 18 notes gets its next note at 2.
        return clip.makeNote(0, 60, clip.notes().noteCount() % (int) clip.getLength(), 1, 0.8);
    }

    // Queues a pattern (a chord of one beat after the clip's last note) for the clip: its notes are pending, shown
    // but not in the clip, until it is inserted (queued again, it replaces the one pending).
    static void queuePattern() {
        InstrumentNoteClip clip = noteClip();
        // Three notes, pitches 48, 52 and 55, at velocity 0.8; the int array is all zeros.
        clip.queueNotes(clip.notes().noteCount() % (int) clip.getLength(), 1, new double[] {0.8, 0.8, 0.8}, new int[3], new int[] {48, 52, 55});
    }

    // Inserts the pattern queued into its clip, as one edit.
    static void insertPattern() {
        // Nothing happens unless the project's pending item is a set of notes.
        if (document.getProject().pending() instanceof unnamed.PendingNotes pending) {
            pending.insert();
        }
    }

    static void transpose(int semitones) {
        document.getNoteClips().transpose(noteClip(), semitones);
    }

    static boolean undo() {
        return document.getNoteClips().getEditHistory().undo();
    }

    // Inserts a new track after the selected track (or the last one).
    static void insertTrack() {
        Object selected = document.getSelection();
        // With no track selected, the new track goes after the last one.
        new DocumentTracks(document).insertAfter(selected instanceof Track ? (Track) selected : document.getTracks().get(document.getTracks().size() - 1), 1);
    }

    // Converts the selected module device (or the document's first) into the next kind of module.
    static MasterDevice convertModule() {
        MasterDevice source = document.getSelection() instanceof MasterDevice ? (MasterDevice) document.getSelection() : document.getFirst(MasterDevice.class);
        // With no module device in the document, nothing is converted and the result is null.
        if (source == null) {
            return null;
        }
        MasterDevice target = ModuleDevices.create(ModuleDevices.next(source.info().id()));
        new ConvertModuleAction().run(source, target);
        return target;
    }

    // Arms the input simulator on the gain of the sampler's first zone (it runs while the transport plays), or
    // disarms it.
    static boolean toggleLfo() {
        lfoArmed = !lfoArmed;
        // A tick runs at once, so arming or disarming takes effect without waiting for the next
        // one.
        transportTick();
        return lfoArmed;
    }

    // What the engine-side parts do as the transport moves (run every 10 ms from the start): the routed track's
    // notes played since the last tick go to its MIDI output, and the armed LFO runs while the transport plays.
    static synchronized void transportTick() {
        Transport transport = document.getTransport();
        // Beats are seconds times tempo over 60: 3 s at 120 gives 6 beats.
        double beats = transport.getPosition() * document.getTimeSignature().getTempo() / 60;
        boolean playing = transport.isPlaying();
        try {
            // Notes are sent only while moving forward. After a jump back, nothing is sent for
            // that tick, and lastBeats restarts from the new place.
            if (playing && midiOutput != null && beats >= lastBeats) {
                midiOutput.play(lastBeats, beats);
            }
        } catch (IOException e) {
            System.out.println("MIDI output: " + e.getMessage());
        }
        lastBeats = beats;
        SamplerDevice sampler = document.getFirst(SamplerDevice.class);
        // The LFO starts once per play, and only when the first zone exists; start returns the
        // Runnable that stops it.
        if (lfoArmed && playing && lfo == null && sampler != null && !sampler.getZones().isEmpty()) {
            lfo = new LfoConfig(0.5, 1, WaveShape.SINE, 0.02, false, 12, List.of(new ParamWaveTarget(sampler.getZones().get(0).getGain()))).start();
        } else if ((!lfoArmed || !playing) && lfo != null) {
            lfo.run();
            lfo = null;
        }
    }

    static void followTransport() {
        // A daemon thread, 10 ms after start and then every 10 ms. transportTick is synchronized,
        // so ticks and toggleLfo never overlap.
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "Transport follower");
            thread.setDaemon(true);
            return thread;
        }).scheduleAtFixedRate(Main::transportTick, 10, 10, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    // Routes the document's first track to the first MIDI output, or back; while routed, what the transport plays
    // of it is sent through the output.
    static boolean toggleMidiOutput() {
        try {
            // If already routed, this unroutes and returns false.
            if (midiOutput != null) {
                midiOutput.unroute();
                midiOutput = null;
                return false;
            }
            // With no output ports, the track stays unrouted.
            if (midiHub().getOutputPorts().isEmpty()) {
                System.out.println("no MIDI output");
                return false;
            }
            midiOutput = new MidiNoteOutput(document.getNoteClips(), document.getTracks().get(0), midiHub(), 0);
            midiOutput.route();
            System.out.println("first track routed to MIDI output " + midiOutput.getOutputName());
            return true;
        } catch (IOException e) {
            System.out.println("MIDI output: " + e.getMessage());
            return false;
        }
    }
}
