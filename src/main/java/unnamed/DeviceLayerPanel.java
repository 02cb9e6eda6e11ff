/*
 * Builds and maintains an inspector panel for a device layer. A document change listener and the
 * first addRows call both run rebuildContents, which replaces the content of a single content
 * root. When several handles are selected, the panel shows only a shared name field and switch
 * pair. Otherwise it builds a full row for the first handle: a device header row, an optional
 * built-in info or plugin section, and a two-tab summary/details section. Voice, retrigger and
 * solo controls are added for a handle that has a voice slot and is not a layer handle. The solo
 * selector keeps the panel's observer on at most one voice slot, which dispose detaches, while the
 * solo choice list and selection property are fields shared across rebuilds.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.master.device.ClapPluginDevice;
import com.drarovan.flt.document.core.master.device.Vst2PluginDevice;
import com.drarovan.flt.document.core.master.device.Vst3PluginDevice;
import com.drarovan.flt.library.metadata.reader.PluginFormat;
import com.drarovan.ramona.core.ChoiceParam;
import com.drarovan.ramona.core.IntegerParam;
import com.drarovan.ramona.core.PropertyTarget;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class DeviceLayerPanel extends DeviceLayerPanelBase implements PanelInterface {
   /**
    * Holds a single listener instance so unbindDocument removes the same object that bindDocument
    * added; each document change rebuilds the whole content.
    */
   private final ChangeListener refreshListener = event -> this.rebuildContents();
   /**
    * Container whose content is replaced on every rebuild; addRows places it in the panel once.
    */
   private WidgetBase contentRoot = WidgetBase.createRoot();
   /**
    * Voice slot the observer is currently attached to; it stays null until a solo selector is
    * built, which is why dispose checks it.
    */
   private VoiceSlot currentVoiceSlot;
   /**
    * Reused across rebuilds: populateSoloChoices clears and refills this list rather than creating
    * a new one.
    */
   private ChoiceList soloChoices = new ChoiceList(17);
   /**
    * Selection state bound to each new solo selector, starting at choice 0 (solo off).
    */
   private SelectionProperty soloSelection = new SelectionProperty(0);

   /**
    * Runs initialize (base configuration, then initContent) before finishCreate; the validity
    * assertion runs only when assertions are enabled.
    */
   public static DeviceLayerPanel create(DeviceLayerState state, boolean unique, DocumentContext context) {
      DeviceLayerPanel view = new DeviceLayerPanel();
      view.initialize(state, unique, context);
      view.finishCreate();

      assert Diagnostics.isValidPanel(view.getRootView());

      return view;
   }

   protected DeviceLayerPanel() {
   }

   protected final void initialize(DeviceLayerState state, boolean unique, DocumentContext context) {
      // Base configuration comes first so that initContent works on a configured panel.
      super.configure(state, unique, context);
      this.initContent();
   }

   @Override
   protected void bindDocument(Document document) {
      super.bindDocument(document);
      // The listener is added after the base binding and removed before the base unbinding, so it
      // is registered only while the document is bound.
      document.addListener(this.refreshListener);
   }

   @Override
   protected void unbindDocument(Document document) {
      document.removeListener(this.refreshListener);
      super.unbindDocument(document);
   }

   /**
    * Set with the other field initializers before the constructor body runs, so it exists before
    * any solo selector is built.
    */
   private ChangeListener observer = new VoiceObserver(this);

   @Override
   public void dispose() {
      // currentVoiceSlot is still null if no solo selector was built, for example while only the
      // mixed row has been shown.
      if (this.currentVoiceSlot != null && this.observer != null) {
         this.currentVoiceSlot.removeListener(this.observer);
      }

      super.dispose();
   }

   @Override
   protected boolean hasExtraSection() {
      return false;
   }

   @Override
   protected void addRows(Row root) {
      super.addRows(root);
      // contentRoot must already be in the tree before rebuildContents fills it.
      root.add(this.contentRoot);
      this.rebuildContents();
   }

   /**
    * The header depends on whether the spec is a built-in or a plugin device, and any other spec
    * kind gets no header. The name field and the switch pair follow. Last comes a voice row or a
    * layer row, if the handle has a voice slot.
    */
   protected FloatParamHost buildDeviceRow(DeviceHandle handle) {
      DeviceLayerState stateModel = this.getModel();
      DeviceSpec spec = handle.getSpec();
      Row row = Row.createColumns(2);
      Row right = Row.createColumns(3);
      if (spec instanceof BuiltinDevice builtinDevice) {
         String name = builtinDevice.getName();
         // The single badge text combines the formatted version with the vendor and flags; only
         // built-in devices pass a tooltip supplier for the display name.
         String version = DeviceUtils.formatTitle(DeviceUtils.formatVersion(builtinDevice.getVersion()), 0, builtinDevice.getVendor(), builtinDevice.getFlags());
         this.addDeviceHeader(right, name, builtinDevice.getVendor(), new String[]{version}, Optional.of((Supplier<String>) () -> this.getDisplayName(handle)));
         PushButton helpButton = PushButton.create("show_help");
         // The cast assumes that a handle with a built-in spec is also a HelpTarget; if it is not,
         // the click throws ClassCastException.
         helpButton.setAction(() -> this.showHelp((HelpTarget) handle));
         right.add(helpButton);
      } else if (spec instanceof PluginDevice pluginDevice) {
         String name = pluginDevice.getPluginName();
         String[] versions = this.formatAndVersionLabels(pluginDevice);
         // Plugins get several badges (format, then versions) and no display-name tooltip.
         this.addDeviceHeader(right, name, pluginDevice.getVendor(), versions, Optional.empty());
      }

      TextField nameField = this.createNameField(stateModel.getName());
      nameField.setColor(Colors.DEFAULT);
      nameField.setEditable(true);
      nameField.setPlaceholder("User-defined name");
      this.addRow(row, new FloatParamHost[]{right});
      right.add(nameField);
      this.addEnableButtons(right, stateModel.getActive(), stateModel.getEnabled());
      VoiceSlot voice = handle.getVoice();
      // A voice slot alone is not enough. Layer handles get the layer row instead, and only when
      // their spec is a LayerDevice; a layer handle with any other spec gets neither row.
      if (voice != null) {
         if (!(handle instanceof LayerHandle)) {
            this.addVoiceRow(row, voice);
         } else if (spec instanceof LayerDevice layerDevice) {
            this.addLayerRow(row, layerDevice);
         }
      }

      return row;
   }

   /**
    * Example: if DeviceUtils.formatVersions returns two labels, the result has three entries, with
    * the upper-cased format name at index 0 and the versions copied into indexes 1 and 2.
    */
   private String[] formatAndVersionLabels(PluginDevice pluginDevice) {
      String formatLabel = DeviceUtils.toUpper(DeviceUtils.formatName(pluginDevice.getFormatName()));
      DeviceArchitecture architecture = pluginDevice.getArchitecture();
      PluginFormat format = this.toPluginFormat(pluginDevice);
      String[] versionLabels = DeviceUtils.formatVersions(this.toArchitecture(architecture), format);
      String[] labels = new String[versionLabels.length + 1];
      labels[0] = formatLabel;
      System.arraycopy(versionLabels, 0, labels, 1, versionLabels.length);
      return labels;
   }

   private PluginArchitecture toArchitecture(DeviceArchitecture architecture) {
      // This switch expression has no default branch, so it compiles only while it covers every
      // DeviceArchitecture constant.
      return switch(architecture) {
         case ARM64 -> PluginArchitecture.ARM64;
         case X64 -> PluginArchitecture.X64;
         case X86 -> PluginArchitecture.X86;
      };
   }

   private PluginFormat toPluginFormat(PluginDevice pluginDevice) {
      // Only these three plugin types map to a format. Any other PluginDevice subtype throws
      // IllegalStateException, which also aborts formatAndVersionLabels and with it
      // buildDeviceRow.
      if (pluginDevice instanceof ClapPluginDevice) {
         return PluginFormat.CLAP;
      } else if (pluginDevice instanceof Vst3PluginDevice) {
         return PluginFormat.VST3;
      } else if (pluginDevice instanceof Vst2PluginDevice) {
         return PluginFormat.VST2;
      } else {
         throw new IllegalStateException();
      }
   }

   private void showHelp(HelpTarget target) {
      HelpOpener.open(target).show(this);
   }

   /**
    * Makes one badge per version string and stacks them, then appends right-aligned name and
    * parenthesized vendor labels after the badges.
    */
   private void addDeviceHeader(Row controls, String name, String vendor, String[] versions, Optional displayNameSupplier) {
      Row badges = Row.createRow();
      badges.setWeight(0.5F);
      Stack badgeStack = Stack.create();

      for (String version : versions) {
         Badge badge = Badge.create(version);
         badge.setSize((double) 1.75F);
         badgeStack.add(badge);
      }

      badges.add(badgeStack);
      badges.setSpacing(2L);
      Row nameAndVendor = Row.createSpaced();
      Label nameLabel = Label.create(name);
      nameLabel.setAlignment(Alignment.RIGHT);
      nameAndVendor.add(nameLabel);
      Label vendorLabel = Label.create("(" + vendor + ")");
      vendorLabel.setAlignment(Alignment.RIGHT);
      nameAndVendor.add(vendorLabel);
      // The tooltip is bound only for built-in devices, since buildDeviceRow passes a non-empty
      // Optional only in that branch.
      displayNameSupplier.ifPresent((Consumer<Supplier>) supplier -> this.bindTooltip(badges.getTooltip(), supplier));
      badges.add(nameAndVendor);
      controls.add(badges);
   }

   private void addEnableButtons(Row row, SwitchParam activeParam, SwitchParam enableParam) {
      row.add(this.buildButtonPair(activeParam, enableParam));
   }

   private void addLabel(Row controlRow, String text) {
      Label label = Label.create(text);
      label.setAlignment(Alignment.RIGHT);
      controlRow.add(Padded.withInsets(label, 3, 3, 3, 0));
   }

   /**
    * Returns the display model so callers can bind its display text, as addLayerRow does for its
    * "Off" formatting.
    */
   private NumberFieldModel addDisplayRow(Row row, ParamRef param) {
      NumberFieldModel display = NumberFieldModel.create(param);
      display.setName("Display");
      display.setColor(Colors.DEFAULT);
      display.setBackground(Colors.MUTED);
      display.setShowLabel(false);
      display.setWeight(0.5F);
      Label label = Label.create(this.getParamLabel(param));
      label.setAlignment(Alignment.RIGHT);
      Row labelAndControl = Row.createRow();
      labelAndControl.setWeight(0.5F);
      labelAndControl.setSpacing(3L);
      labelAndControl.add(label);
      labelAndControl.addSeparator();
      labelAndControl.add(display);
      row.add(labelAndControl);
      return display;
   }

   /**
    * The display text is derived from the integer, so 1 shows "Mono" and 4 shows "4". The returned
    * model is the numeric display, not the selector.
    */
   private FloatParamHost addModeRow(Row row, IntegerParam modeParam, ChoiceParam modeInfo) {
      NumberFieldModel monoDisplay = NumberFieldModel.create((ParamRef) modeParam);
      monoDisplay.setName("Display");
      monoDisplay.setColor(Colors.DEFAULT);
      monoDisplay.setBackground(Colors.MUTED);
      monoDisplay.setShowLabel(false);
      monoDisplay.setWeight(0.5F);
      FormattedValue modeText = new FormattedValue(modeParam, (Function<Integer, String>) value -> value.intValue() == 1 ? "Mono" : Integer.toString(value.intValue()));
      this.bindModel((PropertyTarget) monoDisplay.getDisplayProperty(), (ObservableValue) modeText);
      Label label = Label.create(this.getParamLabel((Object) modeParam));
      label.setAlignment(Alignment.RIGHT);
      ModeSelector selector = ModeSelector.create(modeInfo);
      selector.setChangeHandler((ItemLabeler) item -> this.getDisplayName((ChoiceItem) item));
      selector.setSize(new FixedSize(61L));
      // Selector visibility follows a BooleanEqualityProperty that compares the mode parameter
      // with 1.
      this.bindModel(selector.getVisibleProperty(), new BooleanEqualityProperty(modeParam, 1));
      selector.setAlignment(ColumnAlignment.START);
      Row labelAndControl = Row.createGrid(3);
      labelAndControl.setWeight(0.5F);
      labelAndControl.setSpacing(3L);
      labelAndControl.add(label);
      labelAndControl.addSeparator();
      labelAndControl.add(selector);
      labelAndControl.add(monoDisplay);
      row.add(labelAndControl);
      return monoDisplay;
   }

   /**
    * Adds two rows to the given row. The first holds the mode, the voice count and the
    * playing-voice counter; the second holds the retrigger selector and the enabled switch with
    * its label display.
    */
   private void addVoiceRow(Row row, VoiceSlot voiceSlot) {
      Row dynamicBindingsRow = this.createSection();
      // This one equality property (slot index compared with 1) decides whether the retrigger row
      // is enabled.
      BooleanEqualityProperty isEnabled = new BooleanEqualityProperty(voiceSlot.getIndex(), 1);
      dynamicBindingsRow.add(SwitchCell.create(voiceSlot.getEnabled()));
      this.addDisplayRow(dynamicBindingsRow, voiceSlot.getLabel());
      Row retriggerRow = this.createSection();
      this.addLabel(retriggerRow, "Retrigger");
      ModeSelector selector = ModeSelector.create(voiceSlot.getRetrigger());
      selector.setColor(Colors.DEFAULT);
      retriggerRow.add(selector);
      this.bindModel(retriggerRow.getEnabledProperty(), isEnabled);
      Row activeRow = this.createSection();
      this.addModeRow(activeRow, voiceSlot.getIndex(), voiceSlot.getPlayingCount());
      Row voices = this.buildVoiceControls(voiceSlot);
      Row counter = Row.createGrid(3);
      counter.add(ValueLabel.create("Playing voices"));
      counter.addSeparator();
      // The text joins the playing number and the total, for example "3 / 8".
      counter.add(ValueLabel.createBound(new ConcatText(voiceSlot.getNumber(), " / ", voiceSlot.getTotal())));
      counter.setSpacing(5L);
      this.addRow(row, new FloatParamHost[]{activeRow, voices, Padded.wrap(counter, 3)});
      this.addRow(row, new FloatParamHost[]{retriggerRow, dynamicBindingsRow});
   }

   /**
    * Groups the solo selector with the voice count display. Building the solo selector also moves
    * the panel's observer to this voice slot.
    */
   private Row buildVoiceControls(VoiceSlot voiceSlot) {
      Row row = this.createSection();
      IntegerParam voiceParam = voiceSlot.getParam();
      NumberFieldModel voicesDisplay = NumberFieldModel.create((ParamRef) voiceParam);
      voicesDisplay.setName("Display");
      voicesDisplay.setColor(Colors.DEFAULT);
      voicesDisplay.setShowLabel(false);
      voicesDisplay.setWeight(0.5F);
      // The display text comes from VoiceLabelValue, with the voice parameter as its source.
      VoiceLabelValue voiceLabelValue = new VoiceLabelValue(this, new ObservableValue[]{voiceParam}, voiceSlot);
      this.bindModel(voicesDisplay.getDisplayProperty(), voiceLabelValue);
      Label voiceLabel = Label.create(this.getParamLabel((Object) voiceParam));
      voiceLabel.setAlignment(Alignment.RIGHT);
      Row labelAndControl = Row.createRow();
      labelAndControl.setWeight(0.5F);
      labelAndControl.setSpacing(3L);
      labelAndControl.add(voiceLabel);
      labelAndControl.addSeparator();
      labelAndControl.setColor(this.getDefaultColor());
      labelAndControl.setInsets(Padding.standard());
      // With the predicate value > 1, the solo selector is visible only when the voice parameter
      // is 2 or more.
      ActiveVoiceCounter counter = new ActiveVoiceCounter(voiceSlot.getParam(), (Function<Integer, Boolean>) value -> value.intValue() > 1);
      FloatParamHost display = this.buildSoloSelector(voiceSlot);
      this.bindModel(display.getVisibleProperty(), counter);
      GroupCell groupCell = GroupCell.create();
      groupCell.add(display);
      groupCell.add(voicesDisplay);
      groupCell.setColor(this.getDefaultColor());
      voicesDisplay.setBackground(Colors.MUTED);
      labelAndControl.add(groupCell);
      row.add(labelAndControl);
      return row;
   }

   /**
    * voiceCount is unboxed in the loop test, so it must not be null. Example: 3 gives the choices
    * 0, 1, 2 and 3, four entries with 0 meaning solo off.
    */
   private void populateSoloChoices(Integer voiceCount) {
      this.soloChoices.clear();

      for (int i = 0; i <= voiceCount; i++) {
         this.soloChoices.add(i);
      }

   }

   // Choice 0 turns solo off, choice n solos voice n - 1.
   private FloatParamHost buildSoloSelector(VoiceSlot voiceSlot) {
      ControlBuilder soloRow = ControlBuilder.create();
      // Detaching from the previous slot first leaves the observer on one slot only after each
      // rebuild.
      if (this.currentVoiceSlot != null) {
         this.currentVoiceSlot.removeListener(this.observer);
      }
      this.currentVoiceSlot = voiceSlot;
      voiceSlot.addListener(this.observer);
      // The solo enabled and solo voice targets are rebound to the new slot's parameters on each
      // build.
      this.bindModel(this.getSoloEnabledTarget(), voiceSlot.getSoloParam());
      this.bindModel(this.getSoloVoiceTarget(), voiceSlot.getSoloVoiceParam());
      this.populateSoloChoices(voiceSlot.getVoiceCount());
      soloRow.setChoices(this.soloChoices);
      soloRow.setEnabled(false);
      // Choice 0 shows an en dash label and the solo.svg icon; choice 3 shows "3" with an empty
      // icon.
      soloRow.setLabelFormatter(o -> o instanceof Integer integer && integer > 0 ? new TextLabel(String.valueOf(integer)) : new TextLabel("\u2013"));
      soloRow.setIconFormatter(o -> o instanceof Integer integer && integer > 0 ? new TextLabel("") : new TextLabel("solo.svg"));
      // Example: choice 3 gives the tooltip "Solo Voice 3", and choice 0 gives "Disable Solo".
      soloRow.setTooltipFormatter((Function<Object, String>) o -> o instanceof Integer integer && integer > 0 ? "Solo Voice " + integer : "Disable Solo");
      soloRow.setOnChange((Consumer<Object>) o -> {
         // Choice 3 sets solo voice index 2 and then turns solo on. Choice 0, and any non-positive
         // or non-Integer value, only turns solo off and does not call setSoloVoice.
         if (o instanceof Integer integer && integer > 0) {
            voiceSlot.setSoloVoice(integer - 1);
            voiceSlot.setSolo(true);
         } else {
            voiceSlot.setSolo(false);
         }

      });
      ThemeColors theme = this.getThemeColors();
      // Positive choices use the primary theme color and the off choice uses the secondary one,
      // for both background and foreground.
      ColorFunction colorFunction = o -> o instanceof Integer integer && integer > 0 ? theme.primary() : theme.secondary();
      soloRow.setBackground(colorFunction);
      soloRow.setForeground(colorFunction);
      soloRow.setSize(new FixedSize(29L));
      soloRow.setColor(Colors.DEFAULT);
      // Color and display style follow the solo parameter, choosing between the accent and neutral
      // colors and between icon-only and text-only styles.
      this.bindModel(soloRow.getColorProperty(), voiceSlot.getSoloParam().select(theme.accent(), theme.neutral()));
      this.bindModel(soloRow.getDisplayProperty(), voiceSlot.getSoloParam().select(TextStyle.ICONS_ONLY, TextStyle.TEXT_ONLY));
      this.bindModel(soloRow.getSelectionProperty(), this.soloSelection);
      // The initial selection mirrors the slot: solo on voice index 2 selects choice 3, and solo
      // off selects 0.
      soloRow.setSelectedValue(voiceSlot.isSolo() ? voiceSlot.getSoloVoice() + 1 : 0);
      return soloRow;
   }

   @Override
   protected void onEnabledChanged(boolean value) {
      super.onEnabledChanged(value);
      this.soloSelection.setValue(this.active ? this.voiceCount + 1 : 0);
   }

   @Override
   protected void onValueChanged(int value) {
      super.onValueChanged(value);
      this.soloSelection.setValue(this.active ? this.voiceCount + 1 : 0);
   }

   /**
    * Shows the layer parameter as text, with 1 as "Off" and 5 as "5", in a row whose visibility is
    * bound to the layer state.
    */
   private void addLayerRow(Row row, LayerDevice layer) {
      Row groupRow = this.createSection();
      IntegerParam position = layer.getParam();
      this.bindModel((PropertyTarget) this.addDisplayRow(groupRow, position).getDisplayProperty(), (ObservableValue) new FormattedValue(position, (Function<Integer, String>) value -> value.intValue() == 1 ? "Off" : Integer.toString(value.intValue())));
      this.bindModel(groupRow.getVisibleProperty(), layer.getState());
      this.addRow(row, new FloatParamHost[]{groupRow});
   }

   /**
    * Two icon tabs switch between the summary and details pages. The selected tab is bound to the
    * handle's inspector state, so the choice follows that state across rebuilds.
    */
   private FloatParamHost buildSection(DeviceHandle handle) {
      FloatParamHost summary = this.buildSummary(handle);
      FloatParamHost details = this.buildDetails(handle);
      PageStack pages = PageStack.create();
      TabSelector tabs = TabSelector.create();
      tabs.setBackground((Paint) this.getThemeColors().panelBackground());
      tabs.setGap(0);
      tabs.setPadding(3);
      tabs.setPageContainer((PageContainer) pages);
      tabs.setShowTitles(false);
      tabs.setSizing(Sizing.fill());
      tabs.setStyle(this.getTheme().getTabStyle());
      tabs.addPage("modulations_by_source.svg", summary);
      tabs.addPage("modulations_by_destination.svg", details);
      this.bindModel(tabs.getSelectedPageProperty(), handle.getInspectorState().getSelectedTab());
      GroupCell stack = GroupCell.createStack();
      stack.setSpacing(0);
      stack.add(pages);
      stack.add(tabs);
      Padded section = Padded.wrap(stack, 0);
      section.setBackground((Paint) this.getThemeColors().sectionBackground());
      section.setBorder(this.getPanelStyles().get("Inspector Section").getBorder());
      section.setSizing(Sizing.fill());
      return section;
   }

   /**
    * The display order reverses the parameter order: the enable switch comes first, then the
    * active switch, with separators around both. Each switch's active property follows its
    * parameter's enabled value.
    */
   private FloatParamHost buildButtonPair(SwitchParam activeParam, SwitchParam enableParam) {
      Row row = Row.createRow();
      row.addSeparator();
      SwitchCell enableSwitch = SwitchCell.create(enableParam.getState());
      enableSwitch.setLook(ButtonLook.flat());
      enableSwitch.setStyle(this.getTheme().getButtonStyles().get("Device enabled button"));
      this.bindModel(enableSwitch.getActiveProperty(), enableParam.getEnabled());
      row.add(enableSwitch);
      row.addSeparator();
      SwitchCell activeSwitch = SwitchCell.create(activeParam.getState());
      activeSwitch.setLook(ButtonLook.flat());
      activeSwitch.setStyle(this.getTheme().getButtonStyles().get("Device active button"));
      this.bindModel(activeSwitch.getActiveProperty(), activeParam.getEnabled());
      row.add(activeSwitch);
      row.addSeparator();
      return row;
   }

   private FloatParamHost buildSummary(DeviceHandle handle) {
      DeviceSummary summary = DeviceSummary.create(handle);
      summary.setBackground((Paint) this.getThemeColors().panelBackground());
      summary.setSizing(Sizing.fill());
      return summary;
   }

   private FloatParamHost buildDetails(DeviceHandle handle) {
      DeviceDetails details = DeviceDetails.create(handle);
      details.setBackground((Paint) this.getThemeColors().panelBackground());
      details.setSizing(Sizing.fill());
      return details;
   }

   /**
    * Full layout for a single selection: the device row, then the optional extra section, then the
    * tabbed section.
    */
   private FloatParamHost buildFullRow(DeviceHandle handle) {
      Row row = Row.createColumns(2);
      row.add(this.buildDeviceRow(handle));
      FloatParamHost extra = this.buildExtra(handle);
      if (extra != null) {
         row.add(extra);
      }

      row.add(this.buildSection(handle));
      return row;
   }

   /**
    * Returns null for a built-in device without info and for any spec that is neither built-in nor
    * a plugin; buildFullRow then skips the extra section.
    */
   private FloatParamHost buildExtra(DeviceHandle handle) {
      DeviceSpec spec = handle.getSpec();
      if (spec instanceof BuiltinDevice builtinDevice) {
         DeviceInfo info = builtinDevice.getInfo();
         if (info != null) {
            return SectionFactory.createInfo(info);
         }
      } else if (spec instanceof PluginDevice) {
         return this.buildPluginSection((PluginDevice)spec);
      }

      return null;
   }

   /**
    * CLAP plugins get no MPE toggle, and only for them is the format display's visibility bound to
    * the format info. For every plugin, the display's enabled state follows a filter over the MPE
    * parameter, and the actions row's visibility is bound to the active state.
    */
   private FloatParamHost buildPluginSection(PluginDevice pluginDevice) {
      Row row = this.createSection();
      ControlBuilder builder = ControlBuilder.create(pluginDevice.getWidth());
      builder.setColor(Colors.DEFAULT);
      this.addControl(row, this.createControlCell(builder));
      Row actions = this.createSection();
      boolean isClap = pluginDevice instanceof ClapPluginDevice;
      if (!isClap) {
         MpeToggle mpe = MpeToggle.create(pluginDevice.getMpe());
         mpe.setColor(Colors.DEFAULT);
         mpe.setVerticalSizing(Sizing.fill());
         mpe.setText("MPE");
         this.addControl(actions, mpe);
      }

      NumberFieldModel formatLabel = NumberFieldModel.create(pluginDevice.getBackground());
      formatLabel.setName("Display");
      formatLabel.setShowLabel(false);
      formatLabel.setColor(Colors.DEFAULT);
      formatLabel.setPadding(2);
      formatLabel.setInsets(Padding.standard());
      formatLabel.setSpacing(2);
      formatLabel.setLayout(AlignmentGrid.create());
      this.bindModel(formatLabel.getEnabledProperty(), new PluginFormatFilter(pluginDevice.getMpe()));
      if (isClap) {
         this.bindModel(formatLabel.getVisibleProperty(), pluginDevice.getFormatInfo());
      }

      this.addControl(actions, formatLabel);
      this.bindModel(actions.getVisibleProperty(), pluginDevice.getActiveState());
      row.add(actions);
      Row parent = this.createSection();
      this.addRow(parent, new FloatParamHost[]{row});
      return parent;
   }

   // Row shown when several layers are selected at once.
   private FloatParamHost buildMixedRow() {
      DeviceLayerState stateModel = this.getModel();
      FloatParamHost nameField = this.createNameField(stateModel.getName());
      ((TextField) nameField).setPlaceholder("mixed");
      nameField.setColor(Colors.DEFAULT);
      FloatParamHost buttons = this.buildButtonPair(stateModel.getActive(), stateModel.getEnabled());
      Row row = this.createSection();
      this.addRow(row, new FloatParamHost[]{nameField, buttons});
      return row;
   }

   /**
    * A multi-selection gets only the mixed row; otherwise the first selected handle drives the
    * full layout. In both cases the new content is expanded and replaces whatever contentRoot
    * held.
    */
   private void rebuildContents() {
      if (this.selectedHandles.hasMultiple()) {
         FloatParamHost content = this.buildMixedRow();
         content.setExpanded(true);
         this.contentRoot.setContent(content);
      } else {
         FloatParamHost content = this.buildFullRow(this.selectedHandles.get(0));
         content.setExpanded(true);
         this.contentRoot.setContent(content);
      }
   }

   @Override
   protected void onAttached() {
      super.onAttached();
   }

   @Override
   protected void onDetached() {
      super.onDetached();
   }
}
