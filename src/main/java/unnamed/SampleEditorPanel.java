/*
 * Builds an editor panel for one sample zone. create runs base and member initialisation, then
 * completeInitialization, and asserts that the result is valid. The initParameters override lets
 * the base class handle the zone first and then hands it to buildSampleLayout. That method creates
 * each toggle, number field and choice selector, binds its value and sometimes its enabled state
 * to a zone or sample property, and places it in a GridPanel. Sections are stacked by a row
 * counter y, so the Range, Mode / Tweak, Sample Range, Loop and Info blocks each start where the
 * previous one ends, and small helpers give headers, captions and icons a common padded, centred
 * look.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleInfo;
import java.util.Locale;

public class SampleEditorPanel extends AbstractParameterPanel implements PanelView {

    /**
     * Width shared by every panel instance and set once in the static block; only the root key
     * field uses it, whereas fine, gain and the four time fields use the per-build fieldWidth of
     * 66.
     */
    static PreferredWidth rootKeyWidth;

    static {
        rootKeyWidth = new PreferredWidth(36L);
    }

    /**
     * Order matters: initialize must finish before completeInitialization, and the validity check
     * runs only when assertions are enabled.
     */
    public static SampleEditorPanel create() {
        final SampleEditorPanel panel = new SampleEditorPanel();
        panel.initialize();
        panel.completeInitialization();
        assert UiAssert.check (
                panel.isValid());
        return panel;
    }


    protected SampleEditorPanel() {
    }

    protected final void initialize() {
        super.initializeBase();
        initializeMembers();
    }


    @Override
    protected void initParameters(final SampleZone zone) {
        // Lets the base class process the zone before the sample layout is built from that same
        // zone.
        super.initParameters (zone);
        buildSampleLayout (
                zone);
    }

    /**
     * Controls are bound, not copied: each bind call links a control model to a zone or sample
     * property. In every add call the first index after the element grows with y, so it picks the
     * row, and the next index picks the column; column 0 holds only the section headers.
     */
    void buildSampleLayout(final SampleZone zone) {
        final PreferredWidth fieldWidth = new PreferredWidth (
                66);
        // The keytrack toggle is created here but placed later in Mode / Tweak; the root key and
        // fine tune fields take their enabled state from the same keytrack property.
        final ToggleButton keyTrack = ToggleButton.create();
        keyTrack.setIcon("keytrack.svg");
        keyTrack.setText("Keytrack");
        keyTrack.setTooltip("Should the sample track the keyboard (on) or just be played back at a fixed pitch (off).");


        final SampleSettings sample = zone.getSample();
        bind (
                keyTrack.getSelectedModel() ,
                sample.getKeytrack());



        // Integral field from 0 to 127, shown through NoteFormatter; its enabled model follows the
        // keytrack property rather than the toggle itself.
        final NumberFieldModel rootKey = NumberFieldModel.create();
        rootKey.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());

        rootKey.setIntegral(true);
        rootKey.setMinimum(0.0);
        rootKey.setMaximum(127.0);
        rootKey.setPreferredWidth(SampleEditorPanel.rootKeyWidth);
        rootKey.setPrecision(3);

        rootKey.setFormatter(NoteFormatter.create());
        rootKey.setTooltip("The key at which the sample will be played back at its original pitch.");
        bind (
                rootKey.getValueModel()  ,
                sample.getRootKey());
        bind (
                rootKey.getEnabledModel() ,
                sample.getKeytrack());

        // Key low and high share the root key's 0 to 127 integral range, but no preferred width is
        // set for them.
        final NumberFieldModel keyRegionLow = NumberFieldModel.create();
        keyRegionLow.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        keyRegionLow.setIntegral(true);
        keyRegionLow.setMinimum(0.0);
        keyRegionLow.setMaximum(127.0);
        keyRegionLow.setFormatter(NoteFormatter.create());
        bind (
                keyRegionLow.getValueModel(),
                zone.getKeyLow());

        final NumberFieldModel keyRegionHigh = NumberFieldModel.create();
        keyRegionHigh.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        keyRegionHigh.setIntegral(true);
        keyRegionHigh.setMinimum(0.0);
        keyRegionHigh.setMaximum(127.0);
        keyRegionHigh.setFormatter(NoteFormatter.create());
        bind (
                keyRegionHigh.getValueModel(),
                zone.getKeyHigh());

        // Velocity bounds start at 1, not at 0 as the key fields do, and they have no note
        // formatter.
        final NumberFieldModel velocityRegionLow = NumberFieldModel.create();
        velocityRegionLow.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        velocityRegionLow.setIntegral(true);
        velocityRegionLow.setMinimum(1.0);
        velocityRegionLow.setMaximum(127.0);
        bind (
                velocityRegionLow.getValueModel(),
                zone.getVelocityLow());


        final NumberFieldModel velocityRegionHigh = NumberFieldModel.create();
        velocityRegionHigh.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        velocityRegionHigh.setIntegral(true);
        velocityRegionHigh.setMinimum(1.0);
        velocityRegionHigh.setMaximum(127.0);
        bind (
                velocityRegionHigh.getValueModel(),
                zone.getVelocityHigh());

        final GridPanel layout = GridPanel.create();
        layout.getColumns().setSpacing(3);
        layout.getRows().setSpacing(3);

        // Rows come out as Range 0–6, Mode / Tweak 7–8, Sample Range 9–10, Loop 11–12 and Info
        // 13–14, because y advances by 7 once and then by 2 for each later section.
        int y = 0;
        // In Range, row y holds the Key and Vel captions, and rows y+2 to y+4 hold the low, root
        // and high fields, each with its caption in column 1.
        layout.add(headerLabel ("Range"), y, 0, 7, 1);
        layout.add(keyRegionLow,y + 2, 2);
        layout.add(rootKey, y + 3, 2);
        layout.add(keyRegionHigh, y + 4, 2);
        layout.add(velocityRegionLow, y + 2, 3);
        layout.add(velocityRegionHigh, y + 4, 3);
        layout.add(plainLabel("Low"), y + 2, 1);
        layout.add(plainLabel("Root"), y + 3, 1);
        layout.add(plainLabel("High"), y + 4, 1);
        layout.add(plainLabel ("Key"), y, 2);
        layout.add(plainLabel("Vel"), y, 3);
        // fade lengths at the key and velocity range edges
        if (1 != 0)
        {
            // Each fade field allows 0 to 128, one more than the key and velocity maximum. Low
            // fades sit in row y+1, above the low bounds, and high fades sit in row y+5, below the
            // high bounds, each row with its icon in column 1.
            final NumberFieldModel fadeLengthLeftKey = NumberFieldModel.create();
            fadeLengthLeftKey.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
            fadeLengthLeftKey.setIntegral(true);
            fadeLengthLeftKey.setMinimum(0.0);
            fadeLengthLeftKey.setMaximum(128.0);
            bind (
                    fadeLengthLeftKey.getValueModel(),
                    zone.getKeyFadeLow());

            final NumberFieldModel fadeLengthRightKey = NumberFieldModel.create();
            fadeLengthRightKey.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
            fadeLengthRightKey.setIntegral(true);
            fadeLengthRightKey.setMinimum(0.0);
            fadeLengthRightKey.setMaximum(128.0);
            bind (
                    fadeLengthRightKey.getValueModel(),
                    zone.getKeyFadeHigh());

            final NumberFieldModel fadeLengthLeftVelocity = NumberFieldModel.create();
            fadeLengthLeftVelocity.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
            fadeLengthLeftVelocity.setIntegral(true);
            fadeLengthLeftVelocity.setMinimum(0.0);
            fadeLengthLeftVelocity.setMaximum(128.0);
            bind (
                    fadeLengthLeftVelocity.getValueModel(),
                    zone.getVelocityFadeLow());

            final NumberFieldModel fadeLengthRightVelocity = NumberFieldModel.create();
            fadeLengthRightVelocity.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
            fadeLengthRightVelocity.setIntegral(true);
            fadeLengthRightVelocity.setMinimum(0.0);
            fadeLengthRightVelocity.setMaximum(128.0);
            bind (
                    fadeLengthRightVelocity.getValueModel(),
                    zone.getVelocityFadeHigh());

            layout.add(fadeLengthLeftKey, y + 1, 2);
            layout.add(fadeLengthRightKey, y + 5, 2);
            layout.add(fadeLengthLeftVelocity, y + 1, 3);
            layout.add(fadeLengthRightVelocity, y + 5, 3);

            layout.add(iconLabel("fade_length_left.svg"), y + 1, 1);
            layout.add(iconLabel("fade_length_right.svg"),  y + 5, 1);
        }

        y += 7;

        layout.add(headerLabel ("Mode / Tweak"), y, 0, 2, 1);
        layout.add(plainLabel("Fine"), y, 1);
        layout.add(plainLabel("Gain"), y + 1, 1);
        layout.add(keyTrack, y, 3);
        final ToggleButton reverse = ToggleButton.create();
        reverse.setText("Reverse");
        reverse.setStyle(ButtonStyles.standard());
        bind (
                reverse.getSelectedModel(),
                sample.getReverse());
        layout.add(reverse,y + 1, 3);

        // Fine tune spans -1 to 1 and is not integral; like the root key, its enabled model
        // follows keytrack.
        final NumberFieldModel fineModel = NumberFieldModel.create();
        fineModel.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        fineModel.setMinimum(-1.0);
        fineModel.setMaximum(1.0);
        fineModel.setPreferredWidth(fieldWidth);
        fineModel.setFormatter(new ValueFormat(ScaleType.PITCH_RELATIVE, DisplayUnit.CENTS, "Fine tune"));
        bind (
                fineModel.getValueModel(),
                sample.getFineTune());
        bind (
                fineModel.getEnabledModel(),
                sample.getKeytrack());
        layout.add(fineModel, y, 2);

        // Gain spans -12 to 12 and is shown through a decibel formatter.
        final NumberFieldModel gainModel = NumberFieldModel.create();
        gainModel.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        gainModel.setMinimum(-12.0);
        gainModel.setMaximum(12.0);
        gainModel.setPreferredWidth(fieldWidth);
        gainModel.setFormatter(new ValueFormat(ScaleType.DECIBEL, DisplayUnit.DECIBEL, "Gain"));
        bind (
                gainModel.getValueModel(),
                sample.getGain());


        layout.add(gainModel, y + 1, 2);


        y += 2;
        layout.add(headerLabel ("Sample Range"), y, 0, 2, 1);
        layout.add(plainLabel("Start"), y, 1);
        layout.add(plainLabel("Stop"), y, 2);
        // Read once while building: the four time fields take their maximum from this file's
        // duration, and the Info row shows its name, duration and rate. The code assumes get()
        // yields a file, since its duration is read right away.
        final SampleInfo sampleResource = sample.getSampleFile().get();

        final NumberFieldModel startModel = NumberFieldModel.create();
        startModel.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        startModel.setMinimum(0.0);
        startModel.setMaximum( sampleResource.getDuration() );
        startModel.setFormatter(new ValueFormat(ScaleType.LINEAR, DisplayUnit.SECONDS, "Sample Start"));
        startModel.setPreferredWidth(fieldWidth);
        bind (
                startModel.getValueModel(),
                sample.getSampleStart());

        layout.add(startModel, y + 1, 1);

        final NumberFieldModel endModel = NumberFieldModel.create();
        endModel.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        endModel.setMinimum(0.0);
        endModel.setMaximum( sampleResource.getDuration() );
        endModel.setFormatter(new ValueFormat(ScaleType.LINEAR, DisplayUnit.SECONDS, "Loop end"));
        endModel.setPreferredWidth(fieldWidth);
        bind (
                endModel.getValueModel(),
                sample.getSampleEnd());

        layout.add(endModel, y + 1, 2);

        y += 2;
        layout.add(headerLabel ("Loop"), y, 0, 2, 1);
        layout.add(plainLabel("Begin"), y, 2);
        layout.add(plainLabel("End"), y, 3);

        // The selector edits the loop mode property directly and spans both rows of the Loop
        // section in column 1.
        final ChoiceSelector loopButton = ChoiceSelector.create(sample.getLoopMode());
        loopButton.setStyle(ButtonStyles.standard());
        loopButton.setLabelProvider(LabelProviders.standard());
        layout.add(loopButton,y, 1, 2, 1);

        // One condition object, built from the loop mode and LoopMode.OFF, drives the enabled
        // state of both loop point fields, so the two switch together.
        final LoopModeCondition loopEnabled = new LoopModeCondition(sample.getLoopMode(), LoopMode.OFF);

        final NumberFieldModel loopStartModel = NumberFieldModel.create();
        loopStartModel.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        loopStartModel.setMinimum(0.0);
        loopStartModel.setMaximum( sampleResource.getDuration() );
        loopStartModel.setFormatter(new ValueFormat(ScaleType.LINEAR, DisplayUnit.SECONDS, "Loop Start"));
        loopStartModel.setPreferredWidth(fieldWidth);
        bind (
                loopStartModel.getValueModel(),
                sample.getLoopStart());
        bind (
                 loopStartModel.getEnabledModel(),
                 loopEnabled);

        layout.add(loopStartModel, y + 1, 2);

        final NumberFieldModel loopEndModel = NumberFieldModel.create();
        loopEndModel.setStyle(getLookAndFeel().getNumberFieldStyles().getDefault());
        loopEndModel.setMinimum(0.0);
        loopEndModel.setMaximum( sampleResource.getDuration() );
        loopEndModel.setFormatter(new ValueFormat(ScaleType.LINEAR, DisplayUnit.SECONDS, "Loop end"));
        loopEndModel.setPreferredWidth(fieldWidth);
        bind (
                loopEndModel.getValueModel(),
                sample.getLoopEnd());
        bind (
                loopEndModel.getEnabledModel() ,
                loopEnabled);
        layout.add(loopEndModel, y + 1, 3);


        y +=2;

        layout.add (headerLabel ("Info"), y, 0, 2, 1);
        layout.add (plainLabel("Filename"), y, 1);
        layout.add (plainLabel("Duration"), y, 2);
        layout.add (plainLabel("Samplerate"), y, 3);

        // Shows only the file name part of the path, in a label with a fixed preferred width of
        // 181.
        final PathLabel label = PathLabel.create(
                PathUtil.getFileName(sampleResource.getPath()), true, false);
        label.setPreferredWidth(new PreferredWidth(181));

        layout.add(label, y + 1, 1);
        // Locale.ENGLISH fixes the decimal point whatever the default locale is; a 2.5 second file
        // reads "2.500 s".
        layout.add(TextLabel.create(String.format(Locale.ENGLISH,
                "%.3f s", sampleResource.getDuration ())),  y + 1, 2);
        layout.add(TextLabel.create(String.valueOf(sampleResource.getSampleRate()) +" Hz"), y + 1, 3);


        setBorder(PanelBorders.standard());

        setContent(layout);
    }

    /**
     * Header text is uppercased and centred, and the header colour and top flag are set on the
     * padding wrapper, not on the label.
     */
    LayoutElement headerLabel(final String title) {
        final TextLabel label = TextLabel.create(title.toUpperCase());
        label.setFont((UiFont) getLookAndFeel().getFonts().get("Bold Smaller"));
        label.setAlignment(0.5f);
        final PaddedElement constraint = PaddedElement.withSpacing(label, 0);
        constraint.setColor((UiColor) getColors().getHeaderColor());
        constraint.top(true);
        return constraint;
    }

    /**
     * Captions are wrapped with padding 3, 3, 0, 0 and centred; iconLabel uses the same wrapper,
     * and both kinds sit in column 1.
     */
    LayoutElement plainLabel(final String title) {
        final TextLabel label = TextLabel.create(title);

        final PaddedElement constraint = PaddedElement.withPadding(label, 3, 3, 0, 0);
        constraint.setAlignment(0.5f);

        return constraint;
    }

    /**
     * Icons are tinted with the panel's icon colour, then padded and centred the same way as
     * plainLabel captions.
     */
    LayoutElement iconLabel(final String iconName) {
        final IconView icon = IconView.create();
        icon.setIcon(iconName);
        icon.setColor((UiColor) getColors().getIconColor());

        final PaddedElement constraint = PaddedElement.withPadding(icon, 3, 3, 0, 0);
        constraint.setAlignment(0.5f);

        return constraint;
    }

    @Override
    protected void applyState(final SampleZone zone) {
        super.applyState(zone);
        setContent((UiComponent) null);
    }

}
