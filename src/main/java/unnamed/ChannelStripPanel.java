/*
 * Builds a mixer channel strip whose content layers three controls behind a framed fader and a
 * framed column that holds the device header, a divider and the level meter. create runs init,
 * then afterInit, then asserts a clean invariant state. One boolean flag is rewritten from the
 * height on every layout pass. The flag shows the header and divider, and its negation drives the
 * meter's compact mode.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackDocument;
import java.util.EnumSet;
import java.util.function.Function;

/**
 * Mixer channel strip panel.
 */
public class ChannelStripPanel extends ChannelStripPanelBase implements ChannelStripPanelInterface {

  /**
   * Starts true, so the header and divider are visible and the meter is not compact until the
   * first updateLayout sets the flag from the height.
   */
  private BooleanValue levelMeterToggle = new SimpleBooleanValue(true);

  public static ChannelStripPanel create(final ApplicationHost host,
                                         final boolean scrolling,
                                         final boolean isMaster,
                                         final BooleanValue titleShown) {
    ChannelStripPanel instance = new ChannelStripPanel();
    instance.init(host, scrolling, isMaster, titleShown);
    instance.afterInit();
    assert (Diagnostics.isClean(instance.invariantState()));
    return instance;
  }

  protected ChannelStripPanel() {
  }

  protected final void init(final ApplicationHost host,
                            final boolean scrolling,
                            boolean isMaster,
                            final BooleanValue titleShown) {
    ChannelInfo channel = host.getChannel();
    this.meterView = MeterView.create(channel.meterInput(), channel.channelCount(), false, host);
    // Binding the negation keeps the meter compact exactly while the header and divider are
    // hidden.
    this.bind(this.meterView.options().compactMode(), levelMeterToggle.negated());

    // A null titleShown leaves the meter's title option unbound.
    if (titleShown != null) {
      this.bind(this.meterView.options().titleShown(), titleShown);
    }

    // One transport clock drives both the meter feed and the fader feed.
    final TransportClock gfa = host.getProject().getTransport().getClock();

    this.faderView = FaderView.create(Orientation.HORIZONTAL, false);
    this.meterView.setFeed(new MeterFeed(channel.meterInput(), gfa));
    this.faderView.setFeed(new FaderFeed(channel.volume(), gfa));

    // Runs only after both views are assigned, so the base setup already finds meterView and
    // faderView in place.
    super.initSection(host, scrolling, isMaster);
    finishSetup();
    this.useStyle(ButtonCartoon.standard());
  }

  @Override
  protected void onAttach(final ApplicationHost host) {
    super.onAttach(host);
    this.meterView.refresh();
  }

  @Override
  protected boolean isStretchable() {
    return false;
  }

  /**
   * Builds an interactive header frame linked to the device, with the device name beside a row of
   * the track's badge icons; the name uses the small muted font, is right-aligned and sits in a
   * truncating panel. With paramIndicatorActive, the badge row is shown only while the indicator
   * value is at least 60, so 59 hides it and 60 shows it. Otherwise its visibility stays unbound.
   */
  public static FloatParamHost buildHeader(final TrackDocument document, final boolean paramIndicatorActive) {
    final DeviceInfo device = document.getTrack().getDevice();
    final TextLabel deviceNameLabel = TextLabel.of(device.formatName(EnumSet.of(NameFormat.LIMITED_LENGTH, NameFormat.ALLOW_UNICODE)));
    final StyleRepository styleRepository = EventScheduler.instance().getStyleRepository();
    deviceNameLabel.setFont(styleRepository.fonts().small());
    deviceNameLabel.setTextAlign(TextAlign.RIGHT);
    deviceNameLabel.setColor(styleRepository.colors().muted());
    deviceNameLabel.alignTo(Alignment.BOTTOM);
    deviceNameLabel.setInset(4);
    deviceNameLabel.alignTo(Alignment.RIGHT);

    final TruncatingPanel deviceTitle = TruncatingPanel.wrap(deviceNameLabel, true, false);

    final IconRow pictograms = IconRow.create();
    bind(pictograms.items(), document.getTrack().getBadges());
    pictograms.alignTo(Alignment.LEFT);

    if (paramIndicatorActive) {
      bind(pictograms.visibility(), new DerivedFlag(document.getIndicator().value(),
              (Function<Integer, Boolean>) vol -> vol >= 60));
    }

    final PaddedBox deviceHeader = PaddedBox.wrap(BoxPanel.rowOf(0, new FloatParamHost[]{deviceTitle, pictograms}),
            2, 2, 2, 3);

    final HeaderFrame headerFrame = HeaderFrame.create(new DeviceLink(device), deviceHeader);
    headerFrame.setInteractive(true);
    return headerFrame;
  }

  /**
   * Stacks the control stack at the back, then the framed fader, then the framed meter column.
   * Both frames share the corner radius, the standard style, clipping and one selection-driven
   * background.
   */
  @Override
  protected FloatParamHost buildContent(final TrackDocument document, final boolean paramIndicatorActive) {
    final BoxPanel layers = BoxPanel.layered(3);

    final ControlStack background = ControlStack.create();
    layers.setProportion(0.5f);

    final FloatParamHost deviceHeader = buildHeader(document, paramIndicatorActive);

    final Divider spacer = Divider.create();
    spacer.setColor(this.getColorScheme().dividerColor());
    bind(spacer.visibility(), levelMeterToggle);
    bind(deviceHeader.visibility(), levelMeterToggle);

    final BoxPanel inCenterCol = BoxPanel.columnOf(0, new FloatParamHost[]{
            deviceHeader,
            spacer,
            PaddedBox.wrap(this.meterView, 2, 2, 0, 0)});

    // Derives one colour choice from the track's selection state, using the scheme's active and
    // inactive colours; both frames bind to it, so their backgrounds change together.
    final ColorChoice selectionColor = document.getTrack().selectionState().choose(this.getColorScheme().activeColor(), this.getColorScheme().inactiveColor());

    final PaddedBox faderFrame = PaddedBox.framed(this.faderView, 2);
    faderFrame.setCornerRadius(getMetrics().panel().cornerRadius());
    bind(faderFrame.background(), selectionColor);
    faderFrame.applyStyle(ButtonCartoon.standard());
    faderFrame.setClipping(true);

    final PaddedBox meterFrame = PaddedBox.framed(inCenterCol, 1);
    meterFrame.setCornerRadius(getMetrics().panel().cornerRadius());
    bind(meterFrame.background(), selectionColor);
    meterFrame.applyStyle(ButtonCartoon.standard());
    meterFrame.setClipping(true);

    layers.add(background);
    layers.add(faderFrame);
    layers.add(meterFrame);

    this.faderView.setDensity(StyleKeys.COMPACT);

    background.add(this.extraControl);
    background.add(this.secondaryControl);
    background.add(this.primaryControl);
    background.applyStyle(ButtonCartoon.standard());

    final ButtonCartoon skin = ButtonCartoon.standard();
    final StyleKey hcm = StyleKeys.REGULAR;

    // The three controls get the same style, regular density and weight 0.5, except that
    // primaryControl takes its density on its frame.
    this.primaryControl.applyStyle(skin);
    this.primaryControl.getFrame().setDensity(hcm);
    this.primaryControl.setWeight(0.5f);

    this.secondaryControl.applyStyle(skin);
    this.secondaryControl.setDensity(hcm);
    this.secondaryControl.setWeight(0.5f);

    this.extraControl.applyStyle(skin);
    this.extraControl.setDensity(hcm);
    this.extraControl.setWeight(0.5f);

    return PaddedBox.framed(layers, 3);
  }

  /**
   * After the base layout, a height of at least scaled(166) shows the header and divider and ends
   * compact metering, and a width of at least scaled(50) shows the extra control. If scaled(166)
   * were 166, a height of 165 would hide the header and 166 would show it.
   */
  @Override
  public void updateLayout(final long now, final long periphery, final long width, final long height) {
    super.updateLayout(now, periphery, width, height);
    // Parts are shown only once the given sizes reach the scaled thresholds.
    levelMeterToggle.setBoolValue(height >= this.scaled(166L));
    this.extraControl.setShown(width >= this.scaled(50L));
  }

}
