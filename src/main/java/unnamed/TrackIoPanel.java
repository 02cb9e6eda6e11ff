package unnamed;

/**
 * Mixer track I/O panel, optionally drawn borderless.
 */
public class TrackIoPanel extends TrackIoPanelBase implements TrackIoPanelInterface {
  private boolean borderless = false;

  public static TrackIoPanel create(final ApplicationHost host, boolean borderless) {
    TrackIoPanel instance = new TrackIoPanel();
    instance.init(host, borderless);
    instance.afterInit();
    assert (Diagnostics.isClean(instance.invariantState()));
    return instance;
  }

  protected TrackIoPanel() {
  }

  protected final void init(final ApplicationHost host, boolean borderless) {
    this.borderless = borderless;

    super.initSection(host);
    finishSetup();
  }

  @Override
  protected boolean isBorderless() {
    return this.borderless;
  }

  @Override
  protected FloatParamHost buildLayout(SlotButton houseSlot,
                                       IconView icon,
                                       HoverButton member) {
    if (this.borderless) {
      houseSlot.setDensity(StyleKeys.COMPACT);
      icon.setDensity(StyleKeys.COMPACT);
      member.setDensity(StyleKeys.COMPACT);

      member.applyStyle(new StyleKey(19L));
      Theme label = this.getSkin().themes().get("Borderless");
      houseSlot.setStyle(label);
      icon.setStyle(label);

      member.setStyleClass("Hover Icon button");
      member.applyStyle(new StyleKey(15L));

      BoxPanel buttons = BoxPanel.withSpacing(0);
      buttons.setOverlapping(true);
      buttons.add(member);
      buttons.add(houseSlot);

      return BoxPanel.columnOf(0, new FloatParamHost[]{
              PaddedBox.wrap(buttons, 2, 4, 2, 1),
              PaddedBox.wrap(icon, 4, 4, 0, 2)});
    } else {
      houseSlot.setDensity(StyleKeys.REGULAR);
      icon.setDensity(StyleKeys.REGULAR);
      member.setDensity(StyleKeys.REGULAR);

      member.applyStyle(new StyleKey(19L));
      icon.setSpacing(6);
      return super.buildLayout(houseSlot, icon, member);
    }
  }


}
