/*
 * Builds a single-column preferences form in which each section wraps a control bound directly to
 * a preference value, so edits go to the preference objects rather than to fields of the panel.
 * create() runs buildLayout, which calls initComponent and initialize before building the
 * sections, and then calls completeInitialization. Most values come from the application-wide
 * preferences, while the template settings and sequencer latency come from the panel's own
 * preferences state. The template section also ties its check box and browse button to the
 * application's template-selection flag. It hands the chosen file to a TemplateBrowserCallback
 * that writes it back into the template preferences and the name field.
 */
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
        // The seconds format spans the seconds field through the remainder field, and the hours
        // format spans hours through seconds; both are built once when the class loads.
        SECONDS_FORMAT = new DurationRangeFormat(DurationField.SECONDS, DurationField.REMAINDER);
        HOURS_FORMAT = new DurationRangeFormat(DurationField.HOURS, DurationField.SECONDS);
    }

    /**
     * Lays out first and then completes initialization, so every control exists before
     * initialization finishes; the protected constructor alone yields a panel with no content.
     */
    public static PreferencesPanel create() {
        PreferencesPanel result = new PreferencesPanel();
        result.buildLayout();

        result.completeInitialization();
        // Checked only when the JVM runs with assertions enabled; otherwise the validation state
        // is not inspected here.
        assert Validation.isValid(result.validationState());
        return result;
    }

    protected PreferencesPanel() {
    }

    protected final void buildLayout() {
        // Base setup runs first, before the section builders call getTheme() and
        // getPreferencesState() on this panel.
        super.initComponent();
        initialize();
        // Sections stack in this argument order, which is the order on screen; the defaults entry
        // is itself a nested column of five sections.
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
        // The default layout is added before the form, so the form is the second content item.
        addContent(LayoutFactory.createDefault());
        addContent(form);
    }

    private FloatParamHost createTemplateSection() {
        // Application-wide flag that gates both the use-template check box and the browse button
        // below.
        final BoolValue templateSelectionEnabled = AppContext.getInstance().getState().getTemplateSelectionEnabled();
        final TemplatePreferences preferences = getPreferencesState().getTemplatePreferences();

        Box main = Box.vertical(3);

        final CheckBox cboxItemUseTemplate = CheckBox.create(preferences.getUseTemplate());
        // The check box's enabled state follows the template-selection flag, independent of the
        // check box's own ticked value.
        bindEnabled(cboxItemUseTemplate.enabledState(), templateSelectionEnabled);
        main.add(cboxItemUseTemplate);

        Box hori = Box.horizontal(3);
        Panel panel = Panel.create();
        final FileNameField browser = FileNameField.create();
        browser.setAnchor(Anchor.MIDDLE);
        browser.setBorder(browser.getStyle().getFieldPaint());
        browser.setText(preferences.getTemplateName());
        browser.setTextAlign(HorizontalAlign.LEFT);
        PaddedBox paddedField = PaddedBox.wrap(Expander.wrap(browser, true, true), 5, 5, 1, 1);
        paddedField.setBackground(panel.getStyle().getPanelPaint());
        paddedField.setBorderColor(getTheme().getColors().getBorderColor());
        panel.add(paddedField);
        panel.setGap(Metrics.GAP);

        IconButton pickFileButton = IconButton.withText("...");
        pickFileButton.setIcon(Icons.browse());
        pickFileButton.setButtonStyle(ButtonStyles.flat());
        // The flag is read again at click time, so no chooser opens while template selection is
        // off. The callback gets the preferences and the name field so that a chosen file is both
        // stored and shown.
        pickFileButton.setAction(() -> {
            if (templateSelectionEnabled.getBoolValue()) {
                FileChooser.create(new TemplateBrowserCallback(this, preferences, browser)).showFor(this);
            }
        });
        bindEnabled(pickFileButton.enabledState(), templateSelectionEnabled);

        panel.add(pickFileButton);
        hori.add(panel);

        AlignedBox wrapper = AlignedBox.align(hori, VerticalAlign.TOP);
        // The whole file row's enabled state follows the use-template preference, on top of the
        // button's own binding to the selection flag.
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

        Box defaults = Box.vertical(3);
        // The volume is formatted on a decibel scale with an empty third formatter argument; the
        // field's own label is hidden and it is wrapped by labeled() with a key instead.
        final NumberField newTrackVolume = NumberField.create(settings.getNewTrackVolume());
        newTrackVolume.setCompact();
        newTrackVolume.setShowLabel(false);
        newTrackVolume.setWidth(Metrics.FIELD_WIDTH);
        newTrackVolume.setFormatter(new UnitFormatter(Scale.DECIBEL, Unit.DECIBEL, ""));
        defaults.add(labeled("new_track_volume", newTrackVolume));

        Box stretchModes = Box.vertical(3);
        // The long and short stretch-mode toggles are created with enabled set to true, and the
        // internal one with false.
        stretchModes.add(labeled("stretch_mode_long", createToggle(settings.getStretchModeLong(), true)));
        stretchModes.add(labeled("stretch_mode_short", createToggle(settings.getStretchModeShort(), true)));
        stretchModes.add(labeled("stretch_mode_internal", createToggle(settings.getStretchModeInternal(), false)));

        CheckBox autoFadeEnabled = CheckBox.create(settings.getAutoFadeEnabled());
        // Unlike the volume field, the fade length field is created empty, then bound through
        // FieldBindings and made editable explicitly; it is formatted in seconds on a linear
        // scale.
        NumberField autoFadeLength = NumberField.create();
        FieldBindings.bind(autoFadeLength, settings.getAutoFadeLength());
        autoFadeLength.setCompact();
        autoFadeLength.setFormatter(new UnitFormatter(Scale.LINEAR, Unit.SECONDS, ""));
        autoFadeLength.setEditable(true);
        autoFadeLength.setShowLabel(false);
        autoFadeLength.setWidth(Metrics.FIELD_WIDTH);

        Box autoFade = Box.vertical(3);
        autoFade.add(labeled("auto_fade_length", autoFadeLength));
        // The enable check box sits under the length field and is indented by wrapPanel.
        autoFade.add(wrapPanel(autoFadeEnabled));

        final NumberField latencyCtrl = NumberField.create();
        // Latency comes from this panel's preferences state, not from the application behaviour
        // preferences used by the rest of this method.
        FieldBindings.bind(latencyCtrl, getPreferencesState().getSequencerLatency());
        latencyCtrl.setCompact();
        latencyCtrl.setFormatter(new LatencyFormatter());
        latencyCtrl.setEditable(true);
        latencyCtrl.setShowLabel(false);
        latencyCtrl.setWidth(Metrics.FIELD_WIDTH);

        Box sequencer = Box.vertical(3);
        sequencer.add(labeled("sequencer_latency", latencyCtrl));

        final ToggleValue audioImportStretch = settings.getAudioImportStretch();
        // Both radio buttons share one toggle: the first is bound to its negated view and the
        // second to the toggle itself cast to BoolValue, so the first reflects the toggle being
        // false and the second reflects it being true.
        final RadioButton playAtOriginalSpeed = RadioButton.create(audioImportStretch.negated());
        final RadioButton stretchToProjectTempo = RadioButton.create((BoolValue) audioImportStretch);
        playAtOriginalSpeed.setText(localize("audio_import.play_at_original_speed"));
        stretchToProjectTempo.setText(localize("audio_import.stretch_to_project_tempo"));
        Panel audioImportModes = Panel.of(playAtOriginalSpeed, stretchToProjectTempo);

        // The five sections appear in a different order from the one their controls were built in:
        // audio import comes second, right after the defaults.
        return column(
            section("defaults", defaults),
            section("audio_import_and_preview", audioImportModes),
            section("stretch_mode_header", stretchModes),
            section("auto_fade.auto_fade_header", autoFade),
            section("sequencer_header", sequencer));
    }

    /**
     * Passes the enabled flag straight to ToggleButton.create and applies the shared gap.
     */
    private ToggleWidget createToggle(ChoiceSetting setting, boolean enabled) {
        ToggleButton toggle = ToggleButton.create(setting, enabled);
        toggle.setGap(Metrics.GAP);
        return toggle;
    }

    private FloatParamHost wrapPanel(FloatParamHost wrappedItem) {
        // Wraps the item in an Expander with the flags true, false, unlike the true, true used for
        // the template name field, and indents it with the standard indent as insets.
        Expander expander = Expander.wrap(wrappedItem, true, false);
        expander.setInsets(Spacing.indent());
        return expander;
    }

    private FloatParamHost createSelectTracksSection() {
        final BehaviourPreferences settings = AppContext.getInstance().getPreferences().getBehaviourPreferences();

        Box core = Box.vertical(3);
        final CheckBox selectTracksPrimary = CheckBox.create(settings.getSelectTracksPrimary());
        final CheckBox selectTracksSecondary = CheckBox.create(settings.getSelectTracksSecondary());
        core.add(selectTracksPrimary);
        core.add(selectTracksSecondary);

        return section("select_tracks_header", core);
    }

    private FloatParamHost createUpdatePlayStartSection() {
        final BehaviourPreferences settings = AppContext.getInstance().getPreferences().getBehaviourPreferences();

        Box top = Box.vertical(3);
        top.add(CheckBox.create(settings.getUpdatePlayStart()));

        return section("update_play_start_header", top);
    }

    private FloatParamHost createTelemetrySection() {
        final TelemetryPreferences settings = AppContext.getInstance().getPreferences().getTelemetryPreferences();

        Box options = Box.vertical(3);
        final CheckBox checkBox = CheckBox.create(settings.getTelemetryEnabled());
        // The link text is translated from a key, while the address is a fixed literal; the link
        // is added below the check box.
        final Link link = Link.create(Localization.translate("telemetry_preferences.is_telemetry_enabled.link_text"),
            "https://www.vendor.example/support/technical_support/usage-data-collection-explained-38/");

        options.add(checkBox);
        options.add(link);

        return section("telemetry", options);
    }
}
