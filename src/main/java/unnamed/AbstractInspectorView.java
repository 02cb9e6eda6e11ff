/*
 * Builds the widget tree of an inspector page and supplies the row factories its subclasses use.
 * build stores the enabled flag and document, runs the base initialisation and configure, then
 * stacks an optional context section, the body and an optional header in one vertical panel that
 * becomes the view's content. Subclasses change the page by overriding the small hook methods that
 * return null, false or nothing, and fill rows with the factories here, which size fields from the
 * shared static sizes and getRowHeight. The launch, release and quantization switches resolve
 * DEFAULT choices against the stored document, so they must be created after build and before
 * dispose clears it.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.function.Consumer;

public abstract class AbstractInspectorView extends InspectorPanelBase  implements InspectorPage {
    /**
     * Shared by every view and set once in the static block; createSplitRow, the meter, note
     * repeat and range fields all take fieldWidth, so changing it resizes the value column of
     * every inspector row.
     */
    protected static SizeSpec fieldWidth;
    protected static SizeSpec largeGap;
    /**
     * A plain pixel count, used as the minimum width of the label part in createSplitRow.
     */
    protected static int labelMinWidth;
    public static SizeSpec listHeight;

    static {
        fieldWidth = new FixedSize(87L);
        largeGap = new FixedSize(42L);
        labelMinWidth = 57;
        // Five standard rows tall, derived from the pixels of ROW_HEIGHT: if a row were 20 pixels
        // the list would be 100. It is fixed here, so a subclass overriding getRowHeight does not
        // change it.
        listHeight = new FixedSize(SizeDefaults.ROW_HEIGHT.pixels() * 5L);
    }

    /**
     * Set by build and set to null by dispose; getDocument returns whatever is held at the time of
     * the call.
     */
    private com.drarovan.flt.document.core.iface.Document document;
    /**
     * Stored by build and passed on to InspectorSections.create in createSection.
     */
    protected boolean enabled;

    /**
     * Closed and released in dispose when non-null.
     */
    private BoxPanel popup;
    protected AbstractInspectorView() {

    }

    /**
     * enabled and document are stored before super.initialize and configure run, so any overridden
     * hook reached during those calls can already read them. The document must be non-null: the
     * assertion checks this only when assertions are enabled, and otherwise getSettings fails with
     * a NullPointerException.
     */
    protected final void build(InspectorContext provider, boolean enabled, com.drarovan.flt.document.core.iface.Document document) {
        assert Diagnostics.verify(document != null);
        this.enabled = enabled;
        this.document = document;
        super.initialize();

        // configure runs before any child is created, with the view mode taken from the document
        // settings.
        configure(provider, document.getSettings().getViewMode());
        BoxPanel view = BoxPanel.withSpacing(3);
        // The context section is added only when a subclass opts in and the context is not empty;
        // the separator is added with it, so it never appears without a section above it.
        if (hasExtraSection()) {
            if (!provider.isEmpty()) {
                view.add(createSection(provider));
                view.addSeparator();
            }
        }
        // The body comes after the optional section; by default it is the icon row of the
        // inspected object.
        addBody(view);
        HeaderContent header = createHeaderPanel();
        // When a subclass returns header content, a header panel with a handler bound to this view
        // is appended after the body, and the content is installed into its content area only
        // after the panel has been added to the view.
        if (header != null) {
            HeaderPanel headerPanel = HeaderPanel.create();
            headerPanel.setHandler(new HeaderPanelHandler(this));
            view.setGap(3L);
            view.add(headerPanel);
            HeaderPanel.install(headerPanel.getContentArea(), header);
        }
        // The view fills the available width and the assembled column becomes its content.
        setWidth(FillSize.create());
        setContent((ContentNode) view);
    }

    protected void addBody(BoxPanel container) {
        // The inspected object is cast to Displayable, so a target that is not also Displayable
        // throws ClassCastException here. addExtras and createFooter are the hooks through which
        // subclasses add to the title row and its trailing slot.
        FloatParamHost row = createIconRow((Displayable) getTarget(), this::addExtras, createFooter());
        container.add(row);
    }

    protected FloatParamHost createFooter() {
        // Null makes createLabelRow return the padded label on its own instead of an inline group.
        return null;
    }

    protected FloatParamHost createTitledRow(TitledObject object, Consumer<BoxPanel> extras, FloatParamHost footer) {
        // The title goes through the overridable titleOf and is wrapped in a DisplayResource, so
        // titled objects take the same icon row path as displayable targets.
        String name = titleOf(object);
        return createIconRow(new DisplayResource(name), extras, footer);
    }

    protected String titleOf(TitledObject object) {
        return object.getTitle();
    }

    protected FloatParamHost createIconRow(Displayable image, Consumer<BoxPanel> extras, FloatParamHost footer) {
        BoxPanel titleRow = BoxPanel.withSpacing(2);
        // The label row is added before the extras consumer runs, so anything the consumer adds
        // follows the label in the row.
        FloatParamHost row = createLabelRow(image, footer);
        titleRow.add(row);
        extras.accept(titleRow);
        // The row is held at a fixed width of 157 and wrapped with the header background and
        // header frame; unlike createSectionPanel, this wrapper is not opaque.
        titleRow.setWidth(new FixedSize(157L));
        PaddedPanel panel = PaddedPanel.wrap(titleRow, 0);
        panel.setBackground((ColorSpec) getPalette().getHeaderBackground());
        panel.setBorder(getFrames().getHeaderFrame().getStandard());
        panel.setOpaque(false);
        return panel;
    }

    @Override
    public void dispose() {
        // The popup is closed before document is cleared and before the base class disposes, so
        // the base disposal never sees an open popup.
        if (popup != null) {
            popup.close();
            popup = null;
        }
        document = null;
        super.dispose();
    }

    public FloatParamHost createLabelRow(Displayable image, FloatParamHost trailing) {
        // The text comes from image.getTitle, drawn in the theme's "Bold Smaller" font with the
        // label colour and padded by 3 on two of its sides.
        PaletteColor textColor = getPalette().getLabelColor();
        StyledLabel label = StyledLabel.create(image.getTitle());
        label.setAlignment(TextAlignment.MIDDLE);
        label.setFont(getTheme().getFonts().get("Bold Smaller"));
        label.setColor((ColorSpec) textColor);
        label.setWeight(0.5f);
        PaddedPanel labelBox = PaddedPanel.wrap(label, 0, 0, 3, 3);
        labelBox.top(true);
        // With a trailing element, label and trailing share one inline group; without it, only the
        // padded label is returned.
        if (trailing != null) {
            return InlineGroup.of(labelBox, trailing);
        } else {
            return labelBox;
        }
    }

    public com.drarovan.ramona.core.InspectedObject getTarget() {
        // Read through the model on each call, so the result follows the model's current inspected
        // object.
        return getModel().getInspectedObject();
    }

    public Theme getTheme() {
        // Uses super.getStyle rather than getStyle, because the getStyle override below calls this
        // method and would otherwise recurse without end; the cast fails if the base style is not
        // a Theme.
        return (Theme) super.getStyle();
    }

    protected void addExtras(BoxPanel row) {

    }

    protected FloatParamHost createSection(InspectorContext provider) {
        // Relies on build having stored enabled and document before this hook is called.
        return InspectorSections.create(provider, false, enabled, document);
    }

    protected HeaderContent createHeaderPanel() {
        return null;
    }

    protected boolean hasExtraSection() {
        // Default false, so build skips the context section unless a subclass overrides this.
        return false;
    }

    public static FloatParamHost withTooltip(String name, String tooltip, FloatParamHost field) {
        FloatParamHost label = createTextLabel(name);
        FloatParamHost row = createSplitRow(label, field);
        // The tooltip is set on the whole split row, so it applies to the label and the field
        // together.
        if (tooltip != null) {
            ((ContentNode) row).setTooltip(tooltip);
        }
        return row;
    }

    public static FloatParamHost createValueRow(Object value, FloatParamHost field) {
        // A null value still yields a split row with an empty label, so the field stays in the
        // value column.
        if (value == null) {
            Label nameLabel = createTextLabel("");
            return createSplitRow(nameLabel, field);
        }
        FloatParamHost valueLabel = createValueLabel(value);
        return createSplitRow(valueLabel, field);
    }

    public static FloatParamHost createValueLabel(Object value) {
        // The label starts from an empty name and its text comes from setValue.
        Label textLabel = createTextLabel("");
        textLabel.setValue(value);
        return textLabel;
    }

    public static Label createTextLabel(String name) {
        StyledLabel textLabel = StyledLabel.createText(name);
        textLabel.setPadding(3);
        textLabel.setColor((ColorSpec) textLabel.getPalette().getLabelColor());
        // Right alignment makes stacked labels end at the same edge, next to their fields.
        textLabel.setAlignment(TextAlignment.RIGHT);
        return textLabel;
    }

    public static FloatParamHost createSplitRow(FloatParamHost label, FloatParamHost field) {
        BoxPanel line = BoxPanel.create();
        line.setAlignment(0.5f);
        line.setPadding(7);
        // The label part takes weight 1 and is never narrower than labelMinWidth, while the field
        // is held at fieldWidth, so extra row width goes to the label side.
        TruncatingPanel split = TruncatingPanel.wrap(label, true, false);
        ((ContentNode) label).setWeight(1.0f);
        split.setWidth(new MinimumSize(labelMinWidth));
        ((ContentNode) field).setWidth(fieldWidth);
        line.add(split);
        line.add(field);
        return line;
    }

    protected FloatParamHost createNamedIcon(String iconPath) {
        // The path string is wrapped as a resource and shown as a right-aligned image cell.
        return createImageCell(new DisplayResource(iconPath));
    }

    public static FloatParamHost createImageCell(Displayable image) {
        StyledLabel header = StyledLabel.create(image);
        // Colour and font are taken from the label's own style, not from this view's theme, which
        // is why this factory can be static.
        Style style = header.getStyle();
        header.setAlignment(TextAlignment.RIGHT);
        header.setColor((ColorSpec) style.getPalette().getLabelColor());
        header.setFont(style.getFonts().getDefault());
        return PaddedPanel.wrap(header, 1, 0, 0, 0);
    }

    protected PopupButton createPopupButton(com.drarovan.ramona.core.InspectedObject target) {
        PopupButton button = createPopupBase(target);
        // Same as createPopupBase, with the icon cleared afterwards.
        button.getIconView().setIcon((IconSpec) null);
        return button;
    }

    protected PopupButton createPopupBase(com.drarovan.ramona.core.InspectedObject target) {
        // The target must be non-null and is cast to Displayable; the button gets the standard
        // popup style and the row height, and its arrow is hidden.
        assert Diagnostics.check(target != null);
        PopupButton button = PopupButton.create((Displayable) target);
        button.setStyle(getTheme().getPopupButtonStyles().getStandard());
        button.setHeight(getRowHeight());
        button.getArrow().hide();
        return button;
    }

    protected ListButton createWidgetBase(com.drarovan.ramona.core.InspectedObject target) {
        assert Diagnostics.require(target != null);
        ListButton widget = ListButton.create((Displayable) target);
        widget.setStyle(getTheme().getListButtonStyles().getStandard());
        // Height is listHeight, five rows, not getRowHeight.
        widget.setHeight(listHeight);
        widget.getBody().setIcon((IconSpec) null);
        // The body's minimum and maximum are both set to 3, pinning that setting to one value.
        widget.getBody().setMinimum(3);
        widget.getBody().setMaximum(3);
        widget.getIndicator().hide();
        return widget;
    }

    protected GroupPanel createGroup(String name, GroupModel provider) {
        // A null tooltip makes createGroupWith bind the provider's own tooltip.
        return createGroupWith(name, provider, (TextSource) null);
    }

    protected GroupPanel createGroupWith(String name, GroupModel provider, TextSource tooltip) {
        GroupPanel group = GroupPanel.create();
        group.setWidth(AutoSize.create());
        group.setHeight(getRowHeight());
        // A non-null name sets a fixed title and later shows the header; with a null name the
        // group is only updated. The title slot is bound to the provider in both cases.
        if (name != null) {
            group.setTitle(name);
        }
        bind(group.getTitleSlot(), provider.getTitle());
        bind(group.getContentSlot(), provider.getContent());
        // An explicit tooltip replaces the provider's tooltip binding rather than adding to it.
        if (tooltip != null) {
            bind(group.getTooltipSlot(), tooltip);
        } else {
            bind(group.getTooltipSlot(), provider.getTooltip());
        }
        if (name != null) {
            group.showHeader();
        } else {
            group.update();
        }
        return group;
    }

    protected PlainSection createPlainRow(GroupModel provider) {
        // The title is read once from the provider at creation and is not bound, while content and
        // tooltip are bound and follow the provider.
        PlainSection flatSection = PlainSection.create(provider.getTitle());
        flatSection.setColor((ColorSpec) getPalette().getLabelColor());
        flatSection.setWidth(FillSize.create());
        flatSection.setHeight(getRowHeight());
        bind(flatSection.getContentSlot(), provider.getContent());
        bind(flatSection.getTooltipSlot(), provider.getTooltip());
        return flatSection;
    }

    protected void addRow(BoxPanel container, FloatParamHost... children) {
        // Children are laid out in the order given with spacing 3, and the row is wrapped in a
        // section panel; with no children an empty section panel is still added.
        BoxPanel floatRow = BoxPanel.withSpacing(3);
        for (FloatParamHost child : children) {
            floatRow.add(child);
        }
        container.add(createSectionPanel(floatRow));
    }

    protected PaddedPanel createSectionPanel(FloatParamHost child) {
        // Unlike the icon row wrapper, this panel is opaque and uses the section background, with
        // the "Inspector Section" frame given an empty set of sides.
        PaddedPanel panel = PaddedPanel.wrap(child, 3);
        panel.top(true);
        panel.setBackground((ColorSpec) getPalette().getSectionBackground());
        panel.setBorder(getFrames().get("Inspector Section").withSides(EnumSet.noneOf(com.drarovan.base.geom.Side.class)));
        panel.setOpaque(true);
        return panel;
    }

    protected ChoiceButton createSwitch(ChoiceModel param) {
        // Without an icon provider the switch keeps its text display mode.
        return createSwitchWith(param, (IconProvider) null);
    }

    protected ChoiceButton createSwitchWith(ChoiceModel param, IconProvider iconProvider) {
        ChoiceButton switchBtn = ChoiceButton.create(param.getValues(), param.getSelection());
        // The "(mixed)" text is set before any binding; the button is not focusable and takes the
        // row height.
        switchBtn.setText("(mixed)");
        switchBtn.setFocusable(false);
        switchBtn.setHeight(getRowHeight());
        // An icon provider also switches the display to icons only; without one the display mode
        // is left as created.
        if (iconProvider != null) {
            switchBtn.setIconProvider(iconProvider);
            switchBtn.setDisplayMode(ButtonDisplayMode.ICONS_ONLY);
        }
        bind(switchBtn.getTooltipSlot(), param.getTooltip());
        return switchBtn;
    }

    protected FloatParamHost createRadioSwitch(ChoiceModel provider, IconProvider iconProvider) {
        // Set up like createSwitchWith, but as radio buttons and without the "(mixed)" text.
        RadioButtons button = RadioButtons.create(provider.getValues(), provider.getSelection());
        button.setFocusable(false);
        button.setHeight(getRowHeight());
        if (iconProvider != null) {
            button.setIconProvider(iconProvider);
            button.setDisplayMode(ButtonDisplayMode.ICONS_ONLY);
        }
        bind(button.getTooltipSlot(), provider.getTooltip());
        return button;
    }

    protected NumberField createNoteRepeatField(NoteRepeatModel noteRepeatModel) {
        // The base applies the model's minimum and maximum and an integer formatter; this then
        // replaces them with the MIDI range 0 to 127 and a MIDI value formatter, so the model's
        // own bounds do not limit fields made here.
        NumberField floatField = createNoteRepeatBase(noteRepeatModel);
        floatField.setMinimum(0.0);
        floatField.setMaximum(127.0);
        floatField.setFormatter(MidiValueFormatter.create());
        return floatField;
    }

    protected NumberField createNoteRepeatBase(NoteRepeatModel noteRepeatModel) {
        assert Diagnostics.ensure(noteRepeatModel != null);
        // The model must be non-null; its target is cast to NumberTarget.
        NumberField floatField = NumberField.createFor((NumberTarget) noteRepeatModel.getTarget());
        floatField.setStyle(getTheme().getNumberFieldStyles().getDefault());
        floatField.setEditable(true);
        floatField.setDragEnabled(true);

        floatField.setMinimum(noteRepeatModel.getMinimum());
        floatField.setMaximum(noteRepeatModel.getMaximum());
        floatField.setBipolar(false);
        floatField.setDragEnabled(false);
        floatField.setWidth(fieldWidth);
        floatField.setHeight(getRowHeight());
        floatField.setFormatter(IntegerFormatter.create());
        // A reset handler is installed only when the model reports itself resettable; otherwise no
        // reset handler is set.
        if (noteRepeatModel.isResettable()) {
            floatField.setResetHandler(new NoteRepeatResetHandler(this, noteRepeatModel));
        }
        // Change events go to setValue and commit events to commitValue, so the model receives
        // both intermediate and final values.
        floatField.setChangeListener(event -> noteRepeatModel.setValue(event.getValue()));
        floatField.setCommitListener(event -> noteRepeatModel.commitValue(event.getValue()));
        // The field listener and the reset handler both get this view and the model.
        floatField.addFieldListener(new NoteRepeatFieldListener(this, noteRepeatModel));
        bind(floatField.getTooltipSlot(), noteRepeatModel.getTooltip());
        return floatField;
    }

    protected NumberField createNumberField(com.drarovan.ramona.core.NumberValue paramSource, ValueFormatter formatFn) {
        assert Diagnostics.check(paramSource != null);
        // The value source must be non-null and is cast to NumberTarget.
        NumberField numberField = NumberField.createFor((NumberTarget) paramSource);
        numberField.setStyle(getTheme().getNumberFieldStyles().getDefault());
        numberField.setDragEnabled(false);
        numberField.setHeight(getRowHeight());
        // update runs before the formatter is set; a null formatFn keeps the field's default
        // formatter.
        numberField.update();
        if (formatFn != null) {
            numberField.setFormatter(formatFn);
        }
        return numberField;
    }

    protected final NumberField createMeterField(NumericParameter provider) {
        // Binds the provider's own tooltip; use createMeterFieldWith to supply another.
        return createMeterFieldWith(provider, provider.getTooltip());
    }

    protected final NumberField createMeterFieldWith(NumericParameter provider, TextSource tooltip) {
        assert Diagnostics.check(provider != null);
        // The provider must be non-null; the field is created linked to its target.
        NumberField numberField = NumberField.createLinked((NumberTarget) provider.getTarget());
        numberField.setStyle(getTheme().getNumberFieldStyles().getDefault());
        numberField.setDragEnabled(true);
        // The range is read once at creation: its bounds limit the field, and an origin of CENTER
        // makes the field bipolar, for example a range of -1 to 1 centred on 0.
        ValueRange hint = provider.getRange();
        numberField.setMinimum(hint.getMinimum());
        numberField.setMaximum(hint.getMaximum());
        numberField.setBipolar(hint.getOrigin() == ValueOrigin.CENTER);
        numberField.setWidth(fieldWidth);
        numberField.setHeight(getRowHeight());
        // The reset lambda holds the range read above, so resetting always writes that range's
        // default even if the provider later reports another range.
        numberField.setResetHandler(event -> provider.setValue(hint.getDefault()));
        numberField.setFormatter(new ValueRangeFormatter(hint));
        numberField.setChangeListener(event -> provider.setValue(event.getValue()));
        numberField.setCommitListener(event -> provider.commitValue(event.getValue()));
        // A null tooltip leaves the tooltip slot unbound.
        if (tooltip != null) {
            bind(numberField.getTooltipSlot(), tooltip);
        }
        return numberField;
    }

    protected FloatParamHost createHistogramRow(NumericParameter provider, NumericParameter paramProvider1, boolean sliderStyle) {
        assert Diagnostics.check(provider != null);
        // sliderStyle picks a slider or a plain number field; both are then set up the same way.
        NumberField floatField = sliderStyle ? SliderField.createSlider() : NumberField.createEmpty();
        floatField.setTarget((NumberTarget) provider.getTarget());
        floatField.setStyle(getTheme().getNumberFieldStyles().getDefault());
        floatField.setDragEnabled(true);
        // fieldWidth is replaced below by a fill width, so in the final row the field takes all
        // width left of the 14-wide histogram.
        floatField.setWidth(fieldWidth);
        floatField.setHeight(getRowHeight());
        bind(floatField.getTooltipSlot(), provider.getTooltip());
        ValueRange hint = provider.getRange();
        floatField.setMinimum(hint.getMinimum());
        floatField.setMaximum(hint.getMaximum());
        floatField.setStepSize(hint.getStepSize());
        floatField.setBipolar(hint.getOrigin() == ValueOrigin.CENTER);
        floatField.setFormatter(new ValueRangeFormatter(hint));
        // Reset writes the default of the range read at creation, as in createMeterFieldWith.
        floatField.setResetHandler(event -> provider.setValue(hint.getDefault()));
        floatField.addFieldListener(new HistogramFieldListener(this, provider));
        // update runs after the range, formatter and listeners are set, so the first display uses
        // them.
        floatField.update();
        HistogramWidget histogram = HistogramPanel.createWidget(getModel(), provider, paramProvider1);
        histogram.getBody().setStyle(getTheme().getHistogramStyles().getDefault());
        floatField.setWidth(FillSize.create());
        histogram.setHeight(FillSize.create());
        histogram.setWidth(new FixedSize(14L));
        // Only when there is no second parameter is the histogram's source bound to the model's
        // histogram source.
        if (paramProvider1 == null) {
            bind(histogram.getSourceSlot(), getModel().getHistogramSource());
        }
        // The hint slot is bound to the string key "mouse.show_histogram_editor.desc".
        bind(histogram.getBody().getHintSlot(), "mouse.show_histogram_editor.desc");
        HorizontalPanel group = HorizontalPanel.createRow();
        group.add(floatField);
        group.add(histogram);
        group.setHeight(getRowHeight());
        group.setWidth(FillSize.create());
        return group;
    }

    /**
     * Overridable, and every factory here takes its row height from it, so one override changes
     * all rows a subclass builds; listHeight does not follow it.
     */
    protected SizeSpec getRowHeight() {
        return SizeDefaults.ROW_HEIGHT;
    }

    protected final RangeField createRangeHistogram(NumericParameter provider, ParameterContext paramSource, boolean compact, RangeTarget paramTarget) {
        // Builds a unit formatter whose strings come from the parameter context and passes
        // precision 3 and the same compact flag on to createRangeHistogramWith.
        ContextStringFactory stringFactory = new ContextStringFactory(paramSource);
        return createRangeHistogramWith(provider, 3, compact, paramSource,
                new UnitFormatter(TimeResolution.REMAINDER, 2, compact, stringFactory, paramTarget));
    }

    protected final RangeField createRangeHistogramWith(NumericParameter provider, int precision, boolean compact, InspectorContext inspectorContext,
                                                        UnitFormatter numberFormat) {
        // The provider must be non-null. No change or commit listeners are given, so values move
        // only through the bound target.
        assert Diagnostics.check(provider != null);

        // The context is cast to Lookup; it is consulted only when numberFormat is null.
        RangeField histogram = createRangeWidget(provider.getTarget(), compact, null, null, (Lookup) inspectorContext, numberFormat);
        ValueRange hint = provider.getRange();
        histogram.setHeight(getRowHeight());
        histogram.setPrecision(precision);
        bind(histogram.getTooltipSlot(), provider.getTooltip());
        // The provider's range is applied only when it exists; otherwise the field keeps the -9999
        // to 9999 bounds from createRangeWidget.
        if (hint != null) {
            histogram.setMinimum(hint.getMinimum());
            histogram.setMaximum(hint.getMaximum());
        }
        return histogram;
    }

    protected final RangeField createRangeWidget(com.drarovan.ramona.core.ValueTarget paramTarget, boolean compact, ChangeListener changeListener,
                                                 ChangeListener commitListener, Lookup lookup, UnitFormatter numberFormat) {
        // The target must be non-null; the field is created with a wide default range of -9999 to
        // 9999 that callers narrow.
        assert Diagnostics.check(paramTarget != null);
        RangeField histogram = RangeField.createRange();
        histogram.setShowValue(true);
        histogram.setMinimum(-9999.0);
        histogram.setMaximum(9999.0);
        histogram.setStyle(getTheme().getNumberFieldStyles().getDefault());

        // The formatter is chosen in order: the given one; else one built from a ParameterTarget
        // found through the lookup; else one built from this view's body. lookup must be non-null
        // whenever numberFormat is null.
        if (numberFormat != null) {
            histogram.setFormatter(numberFormat);
        } else {
            ParameterTarget target = (ParameterTarget) lookup.find(ParameterTarget.class);
            if (target != null) {
                ParameterSource paramSource = target.getSource();
                ParameterStringFactory stringFactory = new ParameterStringFactory(paramSource);
                histogram.setFormatter(new UnitFormatter(TimeResolution.REMAINDER, 2, compact, stringFactory, null));
            } else {
                DefaultStringFactory stringFactory = new DefaultStringFactory(getBody());
                histogram.setFormatter(new UnitFormatter(TimeResolution.REMAINDER, 2, compact, stringFactory, null));
            }

        }
        if (changeListener != null) {
            histogram.setChangeListener(changeListener);
        }
        if (commitListener != null) {
            histogram.setCommitListener(commitListener);
        }
        histogram.setCompact(compact);
        histogram.setWidth(fieldWidth);
        histogram.setHeight(getRowHeight());
        // The value is bound to the target only after the formatter and listeners are in place,
        // and update then refreshes the display with them.
        histogram.bindValue(histogram.getValueSlot(), paramTarget);
        histogram.update();
        return histogram;
    }

    protected final SliderField createSliderRow(NumericParameter provider) {
        assert Diagnostics.ensure(provider != null);
        // The target is cast to RangeTarget and no listeners are passed; the provider's range and
        // step size then replace the slider's default range.
        SliderField slider = createSlider((RangeTarget) provider.getTarget(), null, null);
        ValueRange hint = provider.getRange();
        slider.setMinimum(hint.getMinimum());
        slider.setMaximum(hint.getMaximum());
        slider.setStepSize(hint.getStepSize());
        // Uses the static bind of SliderField for the tooltip.
        SliderField.bind(slider.getTooltipSlot(), provider.getTooltip());
        return slider;
    }

    protected SliderField createSlider(RangeTarget paramTarget, ChangeListener changeListener, ChangeListener commitListener) {
        assert Diagnostics.ensure(paramTarget != null);
        SliderField slider = SliderField.createSlider();
        // Defaults are a linear scale, a plain formatter and a range of 0 to 9999; each listener
        // is set only when non-null.
        slider.setScale(SliderScale.linear());
        slider.setFormatter(PlainFormatter.create());
        slider.setStyle(getTheme().getNumberFieldStyles().getDefault());
        slider.setMinimum(0.0);
        slider.setMaximum(9999.0);
        if (changeListener != null) {
            slider.setChangeListener(changeListener);
        }
        if (commitListener != null) {
            slider.setCommitListener(commitListener);
        }
        slider.setHeight(getRowHeight());
        slider.bindValue(slider.getValueSlot(), paramTarget);
        return slider;
    }

    protected BoxPanel createRowContainer() {
        // Overridable; createFadeSection places its slider, slope switch and number field in this
        // container.
        return HorizontalPanel.withSpacing(3);
    }

    /** Ends the creation of the view: it is painted with what it was built with. */
    public void build() {
        update();
    }

    /** The node the view shows: its content. */
    public ContentNode getNode() {
        return getBody();
    }

    protected FloatParamHost createHeaderLabel(String text) {
        // Same "Bold Smaller" font as createLabelRow, with no colour or padding applied.
        StyledLabel label = StyledLabel.create(text);
        label.setFont(getTheme().getFonts().get("Bold Smaller"));
        return label;
    }

    protected void addChild(LayoutBox container, FloatParamHost child) {
        container.add(child);
    }

    /** Adds the given section to the view, under a header of each of the given labels. */
    protected void addSection(FloatParamHost section, java.util.List labels) {
        // Labels are stacked above the section in list order; each element is turned into text
        // with String.valueOf, so a null element shows as "null" and an empty list adds the
        // section alone.
        LayoutBox column = LayoutBox.newColumn(3);
        for (Object label : labels) {
            column.add(createHeaderLabel(String.valueOf(label)));
        }
        column.add(section);
        add(column);
    }

    protected FloatParamHost addLabelledRow(BoxPanel container, FloatParamHost field) {

        // The field's own caption takes precedence. If neither it nor any child has a caption,
        // value stays null and createValueRow uses an empty label; for a field without a caption
        // whose children have null and "Gain", the row is labelled "Gain".
        Object presentValue = ((ContentNode) field).getCaption();
        Object value = null;
        if (presentValue == null) {
            // Fall back to the caption of the first child that has one.
            Iterator<FloatParamHost> iterator = ((ContentNode) field).getChildren().iterator();
            while (iterator.hasNext()) {
                FloatParamHost child = iterator.next();
                Object childValue = ((ContentNode) child).getCaption();
                if (childValue != null) {
                    value = childValue;
                    break;
                }
            }
        } else {
            value = presentValue;
        }
        return addRowWithValue(container, field, value);
    }

    protected FloatParamHost addRowWithValue(BoxPanel container, FloatParamHost field, Object value) {
        // Returns the row it added, so callers can adjust it afterwards.
        FloatParamHost row = createValueRow(value, field);
        container.add(row);
        return row;
    }

    protected ActionButton createActionButton(String key, String iconId, Runnable callback) {
        // The label is looked up under key ".label" with false as the second argument and falls
        // back to key ".name" with true; for key "x" that is "x.label", then "x.name". A tooltip
        // is set only if "x.tooltip" is found.
        String actionName = EventScheduler.getString(key + ".label", false);
        if (actionName == null) {
            actionName = EventScheduler.getString(key + ".name", true);
        }
        ActionButton button = ActionButton.create(actionName);
        button.setWidth(FillSize.create());
        button.setHeight(getRowHeight());
        button.setAction(callback);
        String tooltip = EventScheduler.getString(key + ".tooltip", false);
        if (tooltip != null) {
            button.setTooltip(tooltip);
        }
        // A non-empty icon id becomes the button's title and its text is cleared; a null or empty
        // id leaves the action name as text.
        if (iconId != null && !iconId.isEmpty()) {
            button.setTitle(iconId);
            button.setText("");
        }
        return button;
    }

    protected void addLabelRow(BoxPanel container, String name) {
        // The name is resolved as a string key first and the result is used as the icon path.
        FloatParamHost nameLabel = createNamedIcon(EventScheduler.getString(name));
        container.add(nameLabel);
    }

    protected FloatParamHost createFadeRow(NumericParameter provider, NumericParameter paramProvider1,
                                           ChoiceModel param, NumericParameter paramProvider3, NumericParameter paramProvider4, ChoiceModel param2) {
        // Fade-in uses the first three parameters with combinedSlope false; fade-out uses the last
        // three with combinedSlope true. The two sections are placed side by side with spacing 3.
        String fadeInLabel = EventScheduler.getString("inspector.fade-in.label");
        String fadeOutLabel = EventScheduler.getString("inspector.fade-out.label");
        BoxPanel fadeInSection = createFadeSection(false, fadeInLabel, provider, paramProvider1, param, context);
        BoxPanel fadeOutSection = createFadeSection(true, fadeOutLabel, paramProvider3, paramProvider4, param2, context);

        return BoxPanel.rowOf(3, fadeInSection, fadeOutSection);

    }

    public com.drarovan.flt.document.core.iface.Document getDocument() {
        return document;
    }

    protected BoxPanel createFadeSection(boolean combinedSlope, String title, NumericParameter fadeTimeParam, NumericParameter normalModeParam, ChoiceModel slopeParam, InspectorContext inspectorContext) {
        // One FillSize instance is shared by the caption and the three controls so they all fill
        // the available width.
        FillSize fillWidth = FillSize.create();
        Label caption = Label.createCaption(title);
        caption.setWeight(0.5f);
        caption.setWidth(fillWidth);
        // Precision 1, compact, and a null formatter, so the formatter is chosen through the
        // context lookup in createRangeWidget.
        SliderField slider = createRangeHistogramWith(fadeTimeParam, 1, true, inspectorContext, null);
        slider.setWidth(fillWidth);
        NumberField numField = createMeterField(normalModeParam);
        numField.setWidth(fillWidth);
        // The slope icons come from an icon provider given this view and the combinedSlope flag.
        FloatParamHost slopeSwitch = createRadioSwitch(slopeParam,
                new FadeSlopeIconProvider(this, combinedSlope));
        ((ContentNode) slopeSwitch).setWidth(fillWidth);
        BoxPanel sliderRow = createRowContainer();
        sliderRow.add(slider);
        sliderRow.add(slopeSwitch);
        sliderRow.add(numField);
        return BoxPanel.columnOf(1, caption, sliderRow);
    }

    protected ChoiceButton createNoteRepeatTimeline(NoteRepeatModel noteRepeatModel, String s) {
        // The timeline button is created from the model and string as given; only its height is
        // set here.
        com.drarovan.flt.widget.core.timeline.TimelineButton timeline = com.drarovan.flt.widget.core.timeline.TimelineButton.create(noteRepeatModel, s);
        timeline.setHeight(getRowHeight());
        return timeline;
    }

    protected FloatParamHost createAutomationSwitch(ChoiceModel param, boolean preferPin) {
        // The document is read into a local once, so the icon lambda below keeps the document that
        // was current when the switch was created.
        com.drarovan.flt.document.core.iface.Document document = getDocument();
        ChoiceButton button = ChoiceButton.create(param.getValues(), param.getSelection());
        button.setValue(param);
        button.setShowValue(true);
        button.setDisplayMode(ButtonDisplayMode.ICONS_ONLY);
        button.setIconProvider((IconProvider) id ->
        {
            LaunchQuantization value = (LaunchQuantization) id;
            // DEFAULT is drawn with the icon of the document's alternate or default quantization,
            // chosen by preferPin; for example, with preferPin true and an alternate of BAR,
            // DEFAULT shows the BAR icon.
            if (value == LaunchQuantization.DEFAULT) {
                value = preferPin ? document.getAlternateLaunchQuantization() : document.getDefaultLaunchQuantization();
            }
            return automationIcon(value);
        });

        button.setColorProvider((ColorProvider) id ->
        {
            LaunchQuantization value = (LaunchQuantization) id;
            // Colour marks only whether the value is DEFAULT: an explicit choice is active,
            // DEFAULT is inactive even though its icon shows the resolved value.
            return value != LaunchQuantization.DEFAULT ? getPalette().getActiveColor() : getPalette().getInactiveColor();
        });
        button.setFocusable(false);
        button.setText("(mixed)");
        button.setHeight(getRowHeight());
        bind(button.getTooltipSlot(), param.getTooltip());
        return button;
    }

    public static DisplayResource automationIcon(LaunchQuantization quantization) {
        switch (quantization) {
            case DEFAULT:
                return new DisplayResource("automation_pin.svg");
            case OFF:
                return new DisplayResource("device/instant.svg");
            case BARS_8:
                return new DisplayResource("device/op8.svg");
            case BARS_4:
                return new DisplayResource("device/op4.svg");
            case BARS_2:
                return new DisplayResource("device/op2.svg");
            case BAR:
                return new DisplayResource("device/op1.svg");
            case HALF:
                return new DisplayResource("device/note-2.svg");
            case QUARTER:
                return new DisplayResource("device/note-4.svg");
            case EIGHT:
                return new DisplayResource("device/note-8.svg");
            case SIXTEENTH:
                return new DisplayResource("device/note-16.svg");
        }
        // Reached only for a constant the switch does not list.
        throw new IncompatibleClassChangeError();
    }

    public static DisplayResource launchReleaseIcon(ReleaseAction releaseMode) {
        switch (releaseMode) {
            case DEFAULT:
                // DEFAULT has its own error icon here; createReleaseSwitch resolves DEFAULT before
                // calling, so this case shows only if the document itself returns DEFAULT.
                return new DisplayResource("error.svg");
            case NONE:
                return new DisplayResource("launch_release_none.svg");
            case STOP:
                return new DisplayResource("launch_release_stop.svg");
            case RETURN:
                return new DisplayResource("launch_release_return.svg");
            case FOLLOW:
                return new DisplayResource("launch_release_follow.svg");
        }
        // Reached only for a constant the switch does not list.
        throw new IncompatibleClassChangeError();
    }

    protected FloatParamHost createLaunchModeSwitch(ChoiceModel launchModeParam,
                                                    boolean preferResolved) {
        com.drarovan.flt.document.core.iface.Document document = getDocument();
        ChoiceButton button = ChoiceButton.create(launchModeParam.getValues(), launchModeParam.getSelection());
        button.setValue(launchModeParam);
        button.setShowValue(true);
        button.setDisplayMode(ButtonDisplayMode.ICONS_ONLY);
        button.setIconProvider((IconProvider) id ->
        {
            LaunchMode value = (LaunchMode) id;
            // DEFAULT resolves to the document's alternate or default mode, chosen by
            // preferResolved, so the icon never names DEFAULT unless the document returns it.
            LaunchMode mode = value != LaunchMode.DEFAULT ? value : preferResolved ? document.getAlternateLaunchMode() : document.getDefaultLaunchMode();
            // The icon file name is built from the lower-cased mode name: a mode whose name is "X"
            // uses launch_mode_x.svg.
            return new DisplayResource("launch_mode_" + mode.getName().toLowerCase() + ".svg");
        });

        button.setColorProvider((ColorProvider) id ->
        {
            LaunchMode value = (LaunchMode) id;
            // As in createAutomationSwitch, DEFAULT is drawn with the inactive colour and any
            // explicit mode with the active colour.
            return value != LaunchMode.DEFAULT ? getPalette().getActiveColor() : getPalette().getInactiveColor();
        });
        button.setFocusable(false);
        button.setText("(mixed)");
        button.setHeight(getRowHeight());
        bind(button.getTooltipSlot(), launchModeParam.getTooltip());
        return button;
    }

    protected FloatParamHost createReleaseSwitch(ChoiceModel releaseModeParam, boolean preferAlternate) {
        com.drarovan.flt.document.core.iface.Document document = getDocument();
        ChoiceButton button = ChoiceButton.create(releaseModeParam.getValues(),
                releaseModeParam.getSelection());
        button.setValue(releaseModeParam);
        button.setShowValue(true);
        button.setDisplayMode(ButtonDisplayMode.ICONS_ONLY);
        button.setIconProvider((IconProvider) id ->
        {
            ReleaseAction value = (ReleaseAction) id;
            // DEFAULT resolves to the document's alternate or default release action, chosen by
            // preferAlternate, before the icon is picked.
            return launchReleaseIcon(value != ReleaseAction.DEFAULT ? value : preferAlternate ? document.getAlternateReleaseAction() : document.getDefaultReleaseAction());
        });

        button.setColorProvider((ColorProvider) id ->
        {
            ReleaseAction value = (ReleaseAction) id;
            // Only the DEFAULT choice is drawn with the inactive colour.
            return value != ReleaseAction.DEFAULT ? getPalette().getActiveColor() : getPalette().getInactiveColor();
        });
        button.setFocusable(false);
        button.setText("(mixed)");
        button.setHeight(getRowHeight());
        bind(button.getTooltipSlot(), releaseModeParam.getTooltip());
        return button;
    }

    @Override
    public Style getStyle() {
        // Returns the theme, so getStyle and getTheme give the same object.
        return getTheme();
    }

}
