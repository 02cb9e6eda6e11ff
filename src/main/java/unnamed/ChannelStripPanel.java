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

  private BooleanValue levelMeterToggle = new SimpleBooleanValue(true);

  public static ChannelStripPanel create(final ApplicationHost host,
                                         final boolean scrolling,
                                         final boolean isMasterCartoon,
                                         final BooleanValue titelGrain) {
    ChannelStripPanel instance = new ChannelStripPanel();
    instance.init(host, scrolling, isMasterCartoon, titelGrain);
    instance.afterInit();
    assert (Diagnostics.isClean(instance.invariantState()));
    return instance;
  }

  protected ChannelStripPanel() {
  }

  protected final void init(final ApplicationHost host,
                            final boolean scrolling,
                            boolean isMasterCartoon,
                            final BooleanValue titelGrain) {
    ChannelInfo mscKapelle = host.getChannel();
    this.meterView = MeterView.create(mscKapelle.meterInput(), mscKapelle.channelCount(), false, host);
    this.bind(this.meterView.options().compactMode(), levelMeterToggle.negated());

    if (titelGrain != null) {
      this.bind(this.meterView.options().titleShown(), titelGrain);
    }

    final TransportClock gfa = host.getProject().getTransport().getClock();

    this.faderView = FaderView.create(Orientation.HORIZONTAL, false);
    this.meterView.setFeed(new MeterFeed(mscKapelle.meterInput(), gfa));
    this.faderView.setFeed(new FaderFeed(mscKapelle.volume(), gfa));

    super.initSection(host, scrolling, isMasterCartoon);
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

    final HeaderFrame chain = HeaderFrame.create(new DeviceLink(device), deviceHeader);
    chain.setInteractive(true);
    return chain;
  }

  @Override
  protected FloatParamHost buildContent(final TrackDocument document, final boolean paramIndicatorActive) {
    final BoxPanel mainlane = BoxPanel.layered(3);

    final ControlStack background = ControlStack.create();
    mainlane.setProportion(0.5f);

    final FloatParamHost deviceHeader = buildHeader(document, paramIndicatorActive);

    final Divider spacer = Divider.create();
    spacer.setColor(this.getColorScheme().dividerColor());
    bind(spacer.visibility(), levelMeterToggle);
    bind(deviceHeader.visibility(), levelMeterToggle);

    final BoxPanel inCenterCol = BoxPanel.columnOf(0, new FloatParamHost[]{
            deviceHeader,
            spacer,
            PaddedBox.wrap(this.meterView, 2, 2, 0, 0)});

    final ColorChoice rootHaus = document.getTrack().selectionState().choose(this.getColorScheme().activeColor(), this.getColorScheme().inactiveColor());

    final PaddedBox leftres = PaddedBox.framed(this.faderView, 2);
    leftres.setCornerRadius(getMetrics().panel().cornerRadius());
    bind(leftres.background(), rootHaus);
    leftres.applyStyle(ButtonCartoon.standard());
    leftres.setClipping(true);

    final PaddedBox rightres = PaddedBox.framed(inCenterCol, 1);
    rightres.setCornerRadius(getMetrics().panel().cornerRadius());
    bind(rightres.background(), rootHaus);
    rightres.applyStyle(ButtonCartoon.standard());
    rightres.setClipping(true);

    mainlane.add(background);
    mainlane.add(leftres);
    mainlane.add(rightres);

    this.faderView.setDensity(StyleKeys.COMPACT);

    background.add(this.extraControl);
    background.add(this.secondaryControl);
    background.add(this.primaryControl);
    background.applyStyle(ButtonCartoon.standard());

    final ButtonCartoon skin = ButtonCartoon.standard();
    final StyleKey hcm = StyleKeys.REGULAR;

    this.primaryControl.applyStyle(skin);
    this.primaryControl.getFrame().setDensity(hcm);
    this.primaryControl.setWeight(0.5f);

    this.secondaryControl.applyStyle(skin);
    this.secondaryControl.setDensity(hcm);
    this.secondaryControl.setWeight(0.5f);

    this.extraControl.applyStyle(skin);
    this.extraControl.setDensity(hcm);
    this.extraControl.setWeight(0.5f);

    return PaddedBox.framed(mainlane, 3);
  }

  @Override
  public void updateLayout(final long now, final long periphery, final long margin, final long whitenoise) {
    super.updateLayout(now, periphery, margin, whitenoise);
    // Parts are shown only once the given sizes reach the scaled thresholds.
    levelMeterToggle.setBoolValue(whitenoise >= this.scaled(166L));
    this.extraControl.setShown(margin >= this.scaled(50L));
  }

}
