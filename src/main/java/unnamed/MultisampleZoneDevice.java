/*
 * Editor device for one sampler zone. create() stores the zone and parameter refs, and the full
 * layout is built only when a resource is attached. The layout has three rows: a top bar with
 * hotswap, thumbnail, keytrack, root key, fine tune, gain and snap controls; the sample view with
 * its overview; and a bottom bar with reverse, play range and loop controls. Each field is bound
 * to a parameter of the attached context, and the content is dropped on detach. Selection changes
 * set a focus flag, and paintOverlay outlines the device while that flag is set.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalAlign;
import com.drarovan.base.geom.Side;
import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.core.iface.Sample;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneContentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardItem;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.ParamModel;

import java.io.File;
import java.util.function.Function;

public class MultisampleZoneDevice extends ZoneDevice implements DeviceFeatures, OverlayPainter {

   /**
    * Kept from init so that onAttached can pass them to buildDeviceLayout and SampleDisplay each
    * time a resource is attached.
    */
   private ZoneRef zone;
   private ParamRef paramOne, paramTwo, paramThree;
   /**
    * Cached so that a repaint happens only when the focus state actually changes.
    */
   private boolean focused;

   /**
    * Order matters: init stores the refs, initialize finishes the base setup, and the assert then
    * checks the resulting state.
    */
   public static MultisampleZoneDevice create(SourceContext source, ZoneRef zone, ParamRef paramOne, ParamRef paramTwo, ParamRef paramThree) {
      MultisampleZoneDevice result = new MultisampleZoneDevice();
      result.init(source, zone, paramOne, paramTwo, paramThree);
      result.initialize();
      assert Diagnostics.isValid(result.getState());
      return result;
   }

   protected MultisampleZoneDevice() {
   }

   /**
    * The refs are assigned before completeInit runs, so they are already in place for anything
    * that follows.
    */
   protected final void init(SourceContext source, ZoneRef zone, ParamRef paramOne, ParamRef paramTwo, ParamRef paramThree) {
      super.initZone(source);
      this.zone = zone;
      this.paramOne = paramOne;
      this.paramTwo = paramTwo;
      this.paramThree = paramThree;
      completeInit();
   }




   /**
    * Called from onAttached. The sample slot must hold a sample at that point, because its
    * waveform is read right away. Every model built here is bound to a context parameter or a view
    * flag, then placed into the three stacked rows that are returned.
    */
   private FloatParamHost buildDeviceLayout(SourceContext context, ZoneRef zone, ParamRef paramOne, ParamRef paramTwo, ParamRef paramThree) {
      final boolean readOnly = context.isReadOnly();
      final Sample sample = context.getSampleSlot().get();
      final WaveformThumbnailModel waveformModel = WaveformThumbnailModel.create((WaveformData) sample.getWaveform());
      final DeviceTheme widgetTheme = getTheme();
      waveformModel.setColor((ColorSource) widgetTheme.getTextColor());
      waveformModel.setScale(0.5f);
      waveformModel.setAlignment(HorizontalAlign.RIGHT);
      waveformModel.setBackground((BackgroundStyle) getStyles().getWaveformStyles().getBackground());
      final ThemeColor primaryColor = widgetTheme.getPrimaryColor();
      final ThemeColor secondaryColor = widgetTheme.getSecondaryColor();

      ButtonBuilder hotswap_button_builder = ButtonBuilder.create();
      hotswap_button_builder.setIcon("hotswap.svg");
      hotswap_button_builder.setTooltip(EventScheduler.translate("popup_browser.device_hotswap.click"));
      hotswap_button_builder.setStyle(getStyles().getButtonStyles().get("Hover Icon button"));
      // In a read-only context the hotswap button is disabled instead of being given an action.
      if (!readOnly) {
         hotswap_button_builder.setAction(this::showHotswapBrowser);
      } else {
         hotswap_button_builder.setEnabled(false);
      }
      hotswap_button_builder.setLayout(Dimensions.defaults());

      // Inside a SamplerDevice the hotswap button stays in the layout but is hidden.
      if (context.getOwner() instanceof SamplerDevice) {
         hotswap_button_builder.setVisible(false);
      }

      final NumberFieldStyle fp = getStyles().getNumberFieldStyles().getDefault();

      // Keytrack runs from 0 to 1 and is shown in a fixed five-character field.
      final NumberFieldModel keytrackFieldModel = NumberFieldModel.create();
      keytrackFieldModel.setStyle(fp);
      keytrackFieldModel.setMin(0);
      keytrackFieldModel.setMax(1);
      keytrackFieldModel.setFormat(UnitIntervalFormat.create());
      keytrackFieldModel.setMinChars(5);
      keytrackFieldModel.setMaxChars(5);
      keytrackFieldModel.setTextAlignment(0.5f);

      this.bind(keytrackFieldModel.getValue(), context.getKeytrack());

      ButtonBuilder keytrack_button_builder = ButtonBuilder.create();
      keytrack_button_builder.setIcon("device/keytrack.svg");
      keytrack_button_builder.setStyle(getStyles().getButtonStyles().get("Icon button"));
      keytrack_button_builder.setLayout(Dimensions.defaults());
      keytrack_button_builder.setDescription("Toggles keytrack between 0% and 100%");

      // Icon color blends between the dim and the text color by the keytrack amount
      this.bind(keytrack_button_builder.getIconColor(), new ParameterColorAdapter(getSourceContext().getKeytrack(),
            (Function<Double, ThemeColor>) value -> ThemeColor.named("mixed", widgetTheme.getDimColor().resolve(this).mix(widgetTheme.getTextColor().resolve(this), value.floatValue()))));
      // Toggles around a 0.5 threshold. For example, 0.3 becomes 1, while 0.7 or exactly 0.5
      // becomes 0.
      keytrack_button_builder.setAction(() -> {
         if (context.getKeytrackValue() >= 0.5) {
            context.setKeytrackValue(0);
         } else {
            context.setKeytrackValue(1);
         }
      });


      // Discrete values from 0 to 127 are displayed as MIDI note names.
      final NumberFieldModel rootKeyFieldModel = NumberFieldModel.create();
      rootKeyFieldModel.setStyle(fp);
      rootKeyFieldModel.setDiscrete(true);
      rootKeyFieldModel.setMin(0);
      rootKeyFieldModel.setMax(127);
      rootKeyFieldModel.setFormat(MidiNoteFormat.create());
      rootKeyFieldModel.setMinChars(4);
      rootKeyFieldModel.setMaxChars(4);
      rootKeyFieldModel.setTextAlignment(0.5f);

      this.bind(rootKeyFieldModel.getValue(), context.getRootKey());


      // The field value runs from -1 to 1 and is displayed in cents on a pitch-relative scale.
      final NumberFieldModel centsFieldModel = NumberFieldModel.create();
      centsFieldModel.setStyle(fp);
      centsFieldModel.setMin(-1);
      centsFieldModel.setMax(1);
      centsFieldModel.setFormat(new ParameterFormat(ValueScale.PITCH_RELATIVE, DisplayUnit.CENTS, "Fine tune"));
      centsFieldModel.setMinChars(9);
      centsFieldModel.setMaxChars(9);
      centsFieldModel.setTextAlignment(0);

      this.bind(centsFieldModel.getValue(), context.getFineTune());

      // Gain is limited to ±12 on a decibel scale.
      final NumberFieldModel gainFieldModel = NumberFieldModel.create();
      gainFieldModel.setStyle(fp);
      gainFieldModel.setMin(-12);
      gainFieldModel.setMax(12);
      gainFieldModel.setMinChars(8);
      gainFieldModel.setMaxChars(8);
      gainFieldModel.setFormat(new ParameterFormat(ValueScale.DECIBEL, DisplayUnit.DECIBEL, "Gain"));
      gainFieldModel.setTextAlignment(0.5f);

      this.bind(gainFieldModel.getValue(), context.getGain());

      ToggleButtonBuilder reverseButton = ToggleButtonBuilder.create();
      reverseButton.setIcon("sampler_reverse.svg");
      reverseButton.setLayout(Dimensions.defaults());
      reverseButton.setStyle(getStyles().getToggleStyles().get("Transport Display"));

      // The icon turns the primary color while reverse is on and the dim color while it is off;
      // the selected state follows the same parameter.
      this.bind(reverseButton.getIconColor(), new ToggleColorAdapter(context.getReverse(), widgetTheme.getDimColor(), primaryColor));
      this.bind(reverseButton.getSelected(), context.getReverse());

      final IconComponent playStartIcon = IconComponent.create("device/play_start.svg");
      final IconComponent playEndIcon = IconComponent.create("device/play_end.svg");
      final IconComponent loopStartIcon = IconComponent.create("device/loop_start.svg");
      final IconComponent loopEndIcon = IconComponent.create("device/loop_end.svg");
      final IconComponent crossfadeIcon = IconComponent.create("device/loop_crossfade.svg");

      // Play markers use the primary color and loop markers the secondary color, which matches the
      // text colors of their number fields.
      playStartIcon.setColor((ColorSource) primaryColor);
      playEndIcon.setColor((ColorSource) primaryColor);
      loopStartIcon.setColor((ColorSource) secondaryColor);
      loopEndIcon.setColor((ColorSource) secondaryColor);
      crossfadeIcon.setColor((ColorSource) secondaryColor);

      final ChoiceButtonGroup loopModeComboBox = ChoiceButtonGroup.create(context.getLoopMode());
      loopModeComboBox.setLayout(Dimensions.defaults());
      loopModeComboBox.setVerticalLayout(Dimensions.defaults());
      loopModeComboBox.setDisplayMode(ChooserDisplayMode.ICONS_ONLY);
      // Every loop mode is drawn in the secondary color.
      loopModeComboBox.setColorAdapter((ColorAdapter) value -> {
         return secondaryColor;
      });
      loopModeComboBox.setStyleName("Inside Display Button Group Chooser");

      // Only OFF, LOOP and PING_PONG get labels; any other value gets an empty string.
      loopModeComboBox.setLabelProvider((Function<Object, String>) mode -> {
         if (mode == LoopMode.OFF) return EventScheduler.translate("sampler.loop.off");
         if (mode == LoopMode.LOOP) return EventScheduler.translate("sampler.loop.loop");
         if (mode == LoopMode.PING_PONG) return EventScheduler.translate("sampler.loop.ping_pong");
         return "";
      });

      // Modes without their own icon fall back to NoIcon.
      loopModeComboBox.setIconProvider((IconProvider) loopMode -> {
         if (loopMode == LoopMode.OFF) return new SvgIcon("sampler_loop_off.svg");
         if (loopMode == LoopMode.LOOP) return new SvgIcon("sampler_loop_on.svg");
         if (loopMode == LoopMode.PING_PONG) return new SvgIcon("sampler_loop_pingpong.svg");
         return NoIcon.INSTANCE;
      });
      bind(loopModeComboBox.getVisibility(), this.getShowLoop());

      // Looping is active when the loop mode is not off and loop controls are shown
      final AndCondition loopActive = new AndCondition(new NotEqualCondition(context.getLoopMode(), LoopMode.OFF), this.getShowLoop());

      final NumberFieldModel playStartModel = NumberFieldModel.create();
      playStartModel.setStyle(fp);
      playStartModel.setMinChars(7);
      playStartModel.setMaxChars(7);
      playStartModel.setMin(0);
      playStartModel.setTextColor(primaryColor);
      // The upper bound is the duration of the sample read when the layout was built.
      playStartModel.setMax(sample.getDuration());
      playStartModel.setFormat(new ParameterFormat(ValueScale.LINEAR, DisplayUnit.SECONDS, "Play start"));
      playStartModel.setTextAlignment(0);

      this.bind(playStartModel.getValue(), context.getPlayStart());

      // Play start is hidden only when looping is active and reverse is on. With looping off, both
      // play fields are shown; with looping active, a forward zone shows play start and a reversed
      // zone shows play end.
      final OrCondition visibilityPlayStartParameter = new OrCondition(new NotCondition(loopActive), new NotCondition(context.getReverse()));
      this.bind(playStartModel.getVisibility(), visibilityPlayStartParameter);
      this.bind(playStartIcon.getVisibility(), visibilityPlayStartParameter);

      final NumberFieldModel playEndModel = NumberFieldModel.create();
      playEndModel.setStyle(fp);
      playEndModel.setMinChars(7);
      playEndModel.setMaxChars(7);
      playEndModel.setMin(0);
      playEndModel.setTextColor(primaryColor);
      playEndModel.setMax(sample.getDuration());
      playEndModel.setTextAlignment(0);
      playEndModel.setFormat(new ParameterFormat(ValueScale.LINEAR, DisplayUnit.SECONDS, "Play end"));

      this.bind(playEndModel.getValue(), context.getPlayEnd());

      // This is the mirror of the play start condition: play end is hidden only when looping is
      // active and reverse is off.
      final OrCondition visibilityPlayEndParameter = new OrCondition(new NotCondition(loopActive), context.getReverse());
      this.bind(playEndModel.getVisibility(), visibilityPlayEndParameter);
      this.bind(playEndIcon.getVisibility(), visibilityPlayEndParameter);


      // Loop start and loop end share the play fields' range of 0 to the sample duration.
      final NumberFieldModel loop1Model = NumberFieldModel.create();
      loop1Model.setStyle(fp);
      loop1Model.setMinChars(7);
      loop1Model.setMaxChars(7);
      loop1Model.setMin(0);
      loop1Model.setMax(sample.getDuration());
      loop1Model.setTextColor(secondaryColor);
      loop1Model.setTextAlignment(0);
      loop1Model.setFormat(new ParameterFormat(ValueScale.LINEAR, DisplayUnit.SECONDS, "Loop start"));

      this.bind(loop1Model.getValue(), context.getLoopStart());

      final NumberFieldModel loop2Model = NumberFieldModel.create();
      loop2Model.setStyle(fp);
      loop2Model.setMinChars(7);
      loop2Model.setMaxChars(7);
      loop2Model.setMin(0);
      loop2Model.setMax(sample.getDuration());
      loop2Model.setTextColor(secondaryColor);
      loop2Model.setTextAlignment(0);
      loop2Model.setFormat(new ParameterFormat(ValueScale.LINEAR, DisplayUnit.SECONDS, "Loop end"));

      this.bind(loop2Model.getValue(), context.getLoopEnd());

      // Crossfade is a 0 to 1 value displayed as a percentage. The field and its icon appear only
      // while the crossfade flag is on.
      final NumberFieldModel crossfadeModel = NumberFieldModel.create();
      crossfadeModel.setStyle(fp);
      crossfadeModel.setMinChars(6);
      crossfadeModel.setMaxChars(6);
      crossfadeModel.setMin(0);
      crossfadeModel.setMax(1);
      crossfadeModel.setTextAlignment(0);
      crossfadeModel.setTextColor(secondaryColor);
      crossfadeModel.setFormat(new ParameterFormat(ValueScale.LINEAR, DisplayUnit.PERCENT, "Loop crossfade"));

      this.bind(crossfadeModel.getValue(), context.getLoopCrossfade());
      this.bind(crossfadeModel.getVisibility(), this.getShowCrossfade());
      this.bind(crossfadeIcon.getVisibility(), this.getShowCrossfade());


      final ToggleButtonBuilder snapButton = ToggleButtonBuilder.create();
      snapButton.setLayout(Dimensions.defaults());
      snapButton.setVerticalLayout(Dimensions.defaults());
      snapButton.setIcon("snap_settings/snap_absolute.svg");
      snapButton.setStyle(getStyles().getToggleStyles().get("Transport Display"));

      // Snap is read from the view settings chosen by resolveViewSettings, so a provider adapter
      // takes precedence over the context's own settings.
      this.bind(snapButton.getSelected(), this.resolveViewSettings(context).getSnapAbsolute());


      /// Main Layout ///

      final SampleDisplay helper = SampleDisplay.create(context, zone, paramOne, paramTwo, paramThree);

      this.bind(helper.showLoop(), this.getShowLoop());
      this.bind(helper.showCrossfade(), this.getShowCrossfade());
      this.bind(helper.showOverview(), this.getShowOverview());
      this.bind(helper.showSelection(), this.getShowSelection());

      // The sample view expands in both directions and clips its content, so it takes whatever
      // space the two bars leave.
      final SampleViewPanel sampleViewWithOverview = SampleViews.withOverview(SampleOverview.create(helper, false));
      sampleViewWithOverview.setExpandWidth(true);
      sampleViewWithOverview.setExpandHeight(true);
      sampleViewWithOverview.setClipContent(true);

      final LayoutBox topBar = LayoutBox.horizontal(0);
      topBar.setAlignment(0.5f);
      topBar.add(hotswap_button_builder);


      {
         topBar.addSpace(3);
         // Supplies the file behind the thumbnail. It returns null when there is no sample or no
         // file. When the inner path is empty it returns a plain File; otherwise it returns the
         // FileRef itself, so the inner path is kept.
         final ThumbnailComponent thumbnailComponent = ThumbnailComponent.create(waveformModel, () -> {
            final Sample holder = context.getSampleSlot().get();

            if (holder == null) {
               return null;
            }

            final FileRef fileRef = holder.getFile();

            if (fileRef == null) {
               return null;
            }

            File file = fileRef.toFile();

            if (fileRef.getInnerPath().isEmpty()) {
               return file;
            }

            return fileRef;
         });
         topBar.add(thumbnailComponent);
         topBar.addSeparator();
      }

      topBar.add(keytrack_button_builder);
      topBar.add(keytrackFieldModel);
      topBar.addSeparator();

      {
         final TextLabel rootLabel = TextLabel.create("ROOT");
         topBar.add(rootLabel);
         topBar.add(rootKeyFieldModel);
         topBar.add(centsFieldModel);
         topBar.addSeparator();
      }

      {
         final TextLabel gainLabel = TextLabel.create("GAIN");
         topBar.add(gainLabel);
         topBar.add(gainFieldModel);
         topBar.addSeparator();
      }

      topBar.add(snapButton);


      final LayoutBox bottomBar = LayoutBox.horizontal(0);
      bottomBar.setAlignment(0.5f);

      final TextLabel playLabel = TextLabel.create("PLAY");
      bottomBar.add(playLabel);
      bottomBar.addSpace(5);
      bottomBar.add(reverseButton);

      bottomBar.addSpace(9);
      // Each marker group gets its own id, which createNamedGroup compares with the view's hot
      // spot.
      bottomBar.add(this.createNamedGroup(1873, playStartIcon, playStartModel));
      bottomBar.add(this.createNamedGroup(1874, playEndIcon, playEndModel));

      bottomBar.addSeparator();

      final TextLabel loopLabel = TextLabel.create("LOOP");
      this.bind(loopLabel.getVisibility(), this.getShowLoop());

      // centerLeft holds the loop label, the mode chooser and centerRight. The loop position
      // fields in centerRight appear only while looping is active.
      final LayoutBox centerLeft = LayoutBox.horizontal(0);

      centerLeft.add(loopLabel);
      centerLeft.addSpace(7);
      centerLeft.add(loopModeComboBox);

      final LayoutBox centerRight = LayoutBox.horizontal(0);

      centerLeft.setAlignment(0.5f);
      centerRight.setAlignment(0.5f);
      centerRight.addSpace(9);
      centerRight.add(this.createNamedGroup(1875, loopStartIcon, loop1Model));
      centerRight.add(this.createNamedGroup(1876, loopEndIcon, loop2Model));
      centerRight.add(this.createNamedGroup(1877, crossfadeIcon, crossfadeModel));
      this.bind(centerRight.getVisibility(), loopActive);
      centerLeft.add(centerRight);

      // Anchored to the right side of the bottom bar, with its content shown only while loop
      // controls are enabled.
      AlignedContainer alignedCenterLeft = AlignedContainer.create(centerLeft, Side.RIGHT);

      this.bind(alignedCenterLeft.getContentVisibility(), this.getShowLoop());

      bottomBar.add(alignedCenterLeft);

      // Stacks the top bar, the sample view and the bottom bar with no spacing between them; only
      // the padding sets them apart.
      final LayoutBox content = LayoutBox.vertical();
      content.setSpacing(0);
      content.add(PaddedContainer.create(topBar, 3, 3, 2, 2));
      content.add(PaddedContainer.create(sampleViewWithOverview, 4, 4, 0, 0));
      content.add(PaddedContainer.create(bottomBar, 3, 3, 2, 2));

      return content;
   }

   /**
    * Prefers view settings from a ViewSettingsProvider adapter on the context, and falls back to
    * the context's own view settings when there is no such adapter.
    */
   private ZoneViewSettings resolveViewSettings(SourceContext context) {
      ViewSettingsProvider settingsProvider = (ViewSettingsProvider) context.getAdapter(ViewSettingsProvider.class);
      if (settingsProvider != null) {
         return settingsProvider.getViewSettings();
      }
      return context.getViewSettings();
   }

   /**
    * Lays the given components out in a row with 9 units of spacing, inside a frame that uses a
    * tinted highlight color. The hot spot is read from the source context's own view settings.
    */
   HighlightFrame createNamedGroup(int id, FloatParamHost... components) {
      final LayoutBox box = LayoutBox.horizontal(9);
      box.setAlignment(0.5f);
      for (FloatParamHost component : components) {
         box.add(component);
      }

      final HighlightFrame group = HighlightFrame.create(box, new TintedColor(Colors.HIGHLIGHT, 0.95f));
      com.drarovan.ramona.core.ObservableValue hotSpot = getSourceContext().getViewSettings().getHotSpot();
      // Highlighted while the hot spot equals the given id
      this.bind(group.getHighlighted(), new BooleanEqualityProperty(hotSpot, id));
      return group;
   }

   /**
    * The resource is cast to SourceContext, so it must be one. A fresh layout is built on every
    * attach and stretches to fill the device.
    */
   @Override
   protected void onAttached(SampleResource resource) {
      super.onAttached(resource);
      final FloatParamHost deviceLayout = buildDeviceLayout((SourceContext) resource, zone, paramOne, paramTwo, paramThree);
      deviceLayout.setStretch(true);
      this.setContent(deviceLayout);
   }

   /**
    * The content is cleared before the base class detaches, so the bound layout is dropped first.
    */
   @Override
   protected void onDetached(SampleResource resource) {
      this.setContent((UiComponent) null);
      super.onDetached(resource);
   }

   /**
    * Accepts only sample clipboard items, and only when the zone's owner is a SamplerDevice; every
    * other case is refused.
    */
   @Override
   public boolean canInsert(final ClipboardContent content) {
      if (getSourceContext().getOwner() instanceof SamplerDevice) {
         return content instanceof SampleClipboardItem;
      }
      return false;
   }

   /**
    * Uses the same owner check as canInsert and targets the owning sampler; for any other owner it
    * returns null.
    */
   @Override
   public InsertionPoint createInsertionPoint(final ClipboardContent data, DropLocation location) {
      final ParamModel owner = getSourceContext().getOwner();

      if (owner instanceof SamplerDevice) {
         return new MultisampleZoneContentInsertionPoint((SamplerDevice) owner, null);
      }

      return null;
   }

   /**
    * Any non-null selection state counts as focused; null clears the focus.
    */
   @Override
   public void onSelectionChanged(SelectionState selectionState) {
      this.setFocused(selectionState != null);
   }

   private void setFocused(boolean focused) {
      if (focused != this.focused) {
         this.focused = focused;
         this.repaint();
      }
   }

   @Override
   protected boolean drawsOverlay() {
      return true;
   }

   @Override
   protected void paintOverlay(GraphicsContext graphics) {
      super.paintOverlay(graphics);

      if (this.focused) {
         // The 0.5 offset and the 1-unit reduction keep a one-pixel stroke inside the bounds on
         // every side, with a corner radius of 3.
         graphics.roundedRectangle(0.5, 0.5, this.getWidth() - 1, this.getHeight() - 1, 3);
         graphics.setColor(Colors.HIGHLIGHT);
         graphics.stroke();
      }
   }
}
