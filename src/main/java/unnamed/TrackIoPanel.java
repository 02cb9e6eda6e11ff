/*
 * Builds the track I/O panel. When the borderless flag passed to create is set, the panel arranges
 * its slot button, icon and hover button itself instead of using the base layout. init stores the
 * flag before the base section setup, so isBorderless and buildLayout see it from then on.
 */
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
  protected FloatParamHost buildLayout(SlotButton slotButton,
                                       IconView icon,
                                       HoverButton hoverButton) {
    // Borderless mode gives all three parts compact density and gives the slot button and icon the
    // Borderless theme. It styles the hover button, overlaps it with the slot button in one box,
    // and stacks that box above the padded icon.
    if (this.borderless) {
      slotButton.setDensity(StyleKeys.COMPACT);
      icon.setDensity(StyleKeys.COMPACT);
      hoverButton.setDensity(StyleKeys.COMPACT);

      hoverButton.applyStyle(new StyleKey(19L));
      Theme borderlessTheme = this.getSkin().themes().get("Borderless");
      slotButton.setStyle(borderlessTheme);
      icon.setStyle(borderlessTheme);

      hoverButton.setStyleClass("Hover Icon button");
      hoverButton.applyStyle(new StyleKey(15L));

      BoxPanel buttons = BoxPanel.withSpacing(0);
      buttons.setOverlapping(true);
      buttons.add(hoverButton);
      buttons.add(slotButton);

      return BoxPanel.columnOf(0, new FloatParamHost[]{
              PaddedBox.wrap(buttons, 2, 4, 2, 1),
              PaddedBox.wrap(icon, 4, 4, 0, 2)});
    } else {
      // Otherwise all three parts get regular density, the icon gets spacing 6, and the base class
      // arranges them.
      slotButton.setDensity(StyleKeys.REGULAR);
      icon.setDensity(StyleKeys.REGULAR);
      hoverButton.setDensity(StyleKeys.REGULAR);

      hoverButton.applyStyle(new StyleKey(19L));
      icon.setSpacing(6);
      return super.buildLayout(slotButton, icon, hoverButton);
    }
  }


}
