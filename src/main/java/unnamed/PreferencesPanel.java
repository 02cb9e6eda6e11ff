package unnamed;

import com.drarovan.base.geom.HorizontalAlign;
import com.drarovan.base.geom.VerticalAlign;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.TelemetryPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;
import com.drarovan.ramona.core.ToggleValue;

public class PreferencesPanel extends PreferencesPanelBase implements PreferencesPanelApi {
    private static final DurationFormat SECONDS_FORMAT;
    private static final DurationFormat HOURS_FORMAT;

    static {
        SECONDS_FORMAT = new DurationRangeFormat(DurationField.SECONDS, DurationField.REMAINDER);
        HOURS_FORMAT = new DurationRangeFormat(DurationField.HOURS, DurationField.SECONDS);
    }

    public static PreferencesPanel create() {
        PreferencesPanel result = new PreferencesPanel();
        result.buildLayout();

        result.completeInitialization();
        assert Validation.isValid(result.validationState());
        return result;
    }

    protected PreferencesPanel() {
    }

    protected final void buildLayout() {
        super.initComponent();
        initialize();
        FloatParamHost form = column(
            createNotificationsSection(),
            createOpenOnStartSection(),
            createTemplateSection(),
            createDefaultsSection(),
            createDeviceSection(),
            createSoloSection(),
            createSelectTracksSection(),
            createUpdatePlayStartSection(),
            createResumePlaybackSection(),
            createTelemetrySection());
        addContent(LayoutFactory.createDefault());
        addContent(form);
    }

    private FloatParamHost createTemplateSection() {
        final BoolValue useTemplate = AppContext.getInstance().getState().getTemplateSelectionEnabled();
        final TemplatePreferences preferences = getPreferencesState().getTemplatePreferences();

        Box main = Box.vertical(3);

        final CheckBox cboxItemUseTemplate = CheckBox.create(preferences.getUseTemplate());
        bindEnabled(cboxItemUseTemplate.enabledState(), useTemplate);
        main.add(cboxItemUseTemplate);

        Box hori = Box.horizontal(3);
        Panel panel = Panel.create();
        final FileNameField browser = FileNameField.create();
        browser.setAnchor(Anchor.MIDDLE);
        browser.setBorder(browser.getStyle().getFieldPaint());
        browser.setText(preferences.getTemplateName());
        browser.setTextAlign(HorizontalAlign.LEFT);
        PaddedBox cominated = PaddedBox.wrap(Expander.wrap(browser, true, true), 5, 5, 1, 1);
        cominated.setBackground(panel.getStyle().getPanelPaint());
        cominated.setBorderColor(getTheme().getColors().getBorderColor());
        panel.add(cominated);
        panel.setGap(Metrics.GAP);

        IconButton pickFileButton = IconButton.withText("...");
        pickFileButton.setIcon(Icons.browse());
        pickFileButton.setButtonStyle(ButtonStyles.flat());
        pickFileButton.setAction(() -> {
            if (useTemplate.getBoolValue()) {
                FileChooser.create(new TemplateBrowserCallback(this, preferences, browser)).showFor(this);
            }
        });
        bindEnabled(pickFileButton.enabledState(), useTemplate);

        panel.add(pickFileButton);
        hori.add(panel);

        AlignedBox wrapper = AlignedBox.align(hori, VerticalAlign.TOP);
        bindEnabled(wrapper.enabledState(), preferences.getUseTemplate());

        main.add(wrapper);

        return section("template", main);
    }

    private FloatParamHost createNotificationsSection() {
        return section("notifications", CheckBox.create(AppContext.getInstance().getPreferences().getNotificationPreferences().getShowNotifications()));
    }

    private FloatParamHost createOpenOnStartSection() {
        ChoiceBox result = ChoiceBox.create(AppContext.getInstance().getPreferences().getBehaviourPreferences().getOpenOnStart());
        result.setGap(Metrics.GAP);
        return section("open_on_start", result);
    }

    private FloatParamHost createDeviceSection() {
        return section("device", CheckBox.create(AppContext.getInstance().getPreferences().getBehaviourPreferences().getDeviceSetting()));
    }

    private FloatParamHost createSoloSection() {
        return section("solo", CheckBox.create(AppContext.getInstance().getPreferences().getBehaviourPreferences().getSoloSetting()));
    }

    private FloatParamHost createResumePlaybackSection() {
        return section("resume_playback", CheckBox.create(AppContext.getInstance().getPreferences().getBehaviourPreferences().getResumePlayback()));
    }

    private FloatParamHost createDefaultsSection() {
        final BehaviourPreferences settings = AppContext.getInstance().getPreferences().getBehaviourPreferences();

        Box result = Box.vertical(3);
        final NumberField newTrackVolume = NumberField.create(settings.getNewTrackVolume());
        newTrackVolume.setCompact();
        newTrackVolume.setShowLabel(false);
        newTrackVolume.setWidth(Metrics.FIELD_WIDTH);
        newTrackVolume.setFormatter(new UnitFormatter(Scale.DECIBEL, Unit.DECIBEL, ""));
        result.add(labeled("new_track_volume", newTrackVolume));

        Box result2 = Box.vertical(3);
        result2.add(labeled("stretch_mode_long", createToggle(settings.getStretchModeLong(), true)));
        result2.add(labeled("stretch_mode_short", createToggle(settings.getStretchModeShort(), true)));
        result2.add(labeled("stretch_mode_internal", createToggle(settings.getStretchModeInternal(), false)));

        CheckBox valManualFade = CheckBox.create(settings.getAutoFadeEnabled());
        NumberField fadeWidth = NumberField.create();
        FieldBindings.bind(fadeWidth, settings.getAutoFadeLength());
        fadeWidth.setCompact();
        fadeWidth.setFormatter(new UnitFormatter(Scale.LINEAR, Unit.SECONDS, ""));
        fadeWidth.setEditable(true);
        fadeWidth.setShowLabel(false);
        fadeWidth.setWidth(Metrics.FIELD_WIDTH);

        Box result3 = Box.vertical(3);
        result3.add(labeled("auto_fade_length", fadeWidth));
        result3.add(wrapPanel(valManualFade));

        final NumberField latencyCtrl = NumberField.create();
        FieldBindings.bind(latencyCtrl, getPreferencesState().getSequencerLatency());
        latencyCtrl.setCompact();
        latencyCtrl.setFormatter(new LatencyFormatter());
        latencyCtrl.setEditable(true);
        latencyCtrl.setShowLabel(false);
        latencyCtrl.setWidth(Metrics.FIELD_WIDTH);

        Box result4 = Box.vertical(3);
        result4.add(labeled("sequencer_latency", latencyCtrl));

        final ToggleValue audioParams = settings.getAudioImportStretch();
        final RadioButton importMode = RadioButton.create(audioParams.negated());
        final RadioButton importMode2 = RadioButton.create((BoolValue) audioParams);
        importMode.setText(localize("audio_import.play_at_original_speed"));
        importMode2.setText(localize("audio_import.stretch_to_project_tempo"));
        Panel group2 = Panel.of(importMode, importMode2);

        return column(
            section("defaults", result),
            section("audio_import_and_preview", group2),
            section("stretch_mode_header", result2),
            section("auto_fade.auto_fade_header", result3),
            section("sequencer_header", result4));
    }

    private ToggleWidget createToggle(ChoiceSetting paramToTrigger, boolean enabled) {
        ToggleButton toggleParam = ToggleButton.create(paramToTrigger, enabled);
        toggleParam.setGap(Metrics.GAP);
        return toggleParam;
    }

    private FloatParamHost wrapPanel(FloatParamHost wrappedItem) {
        Expander dond = Expander.wrap(wrappedItem, true, false);
        dond.setInsets(Spacing.indent());
        return dond;
    }

    private FloatParamHost createSelectTracksSection() {
        final BehaviourPreferences settings = AppContext.getInstance().getPreferences().getBehaviourPreferences();

        Box core = Box.vertical(3);
        final CheckBox followTab = CheckBox.create(settings.getSelectTracksPrimary());
        final CheckBox followSnap = CheckBox.create(settings.getSelectTracksSecondary());
        core.add(followTab);
        core.add(followSnap);

        return section("select_tracks_header", core);
    }

    private FloatParamHost createUpdatePlayStartSection() {
        final BehaviourPreferences settings = AppContext.getInstance().getPreferences().getBehaviourPreferences();

        Box top = Box.vertical(3);
        final CheckBox updateStartOnLoop = CheckBox.create(settings.getUpdatePlayStart());
        top.add(updateStartOnLoop);

        return section("update_play_start_header", top);
    }

    private FloatParamHost createTelemetrySection() {
        final TelemetryPreferences settings = AppContext.getInstance().getPreferences().getTelemetryPreferences();

        Box options = Box.vertical(3);
        final CheckBox checkBox = CheckBox.create(settings.getTelemetryEnabled());
        final Link link = Link.create(Localization.translate("telemetry_preferences.is_telemetry_enabled.link_text"),
            "https://www.vendor.example/support/technical_support/usage-data-collection-explained-38/");

        options.add(checkBox);
        options.add(link);

        return section("telemetry", options);
    }
}
