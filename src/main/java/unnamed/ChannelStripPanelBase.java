/*
 * Supplies the copy and type accessors for the channel strip panel. Every type getter returns the
 * single ChannelStripSectionWidget instance under a narrower declared type. Every copyAs method,
 * and clone, delegates to copyPanel, which runs the shared copier on this object cast to
 * ChannelStripPanel. finishSetup is an empty final hook that ChannelStripPanel.init calls after
 * the base setup, and checkInvariants only defers to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of {@link ChannelStripPanel} that narrows the accessor return types.
 */
public abstract class ChannelStripPanelBase extends ChannelStripPanelModel implements ChannelStripPanelBaseInterface {

  protected ChannelStripPanelBase() {
  }

  protected final void finishSetup() {
  }

  /**
   * Creates a copy of this panel.
   *
   * @return A copy of this panel
   */
  public ChannelStripPanel copyPanel() {
    // Copying assumes the runtime object is a ChannelStripPanel; any other subclass of this base
    // fails the cast with ClassCastException.
    return new com.drarovan.ramona.core.Copier().copy((ChannelStripPanel) this);
  }

  public ChannelStripSectionWidget getChannelSection() {
    // Returns the shared singleton, so every channel strip panel reports the same type object.
    return ChannelStripSectionWidget.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public AbstractSetting getSettingType() {
    return getChannelSection();
  }

  @Override
  public com.drarovan.ramona.core.ParamVisitor copyAsVisitor() {
    return copyPanel();
  }

  @Override
  public ChannelStripPanelType getChannelStripPanelType() {
    return getChannelSection();
  }

  @Override
  public ChannelStripPanelModel copyAsChannelStripPanel() {
    return copyPanel();
  }

  @Override
  public StripPanelType getStripPanelType() {
    return getChannelSection();
  }

  @Override
  public StripPanelModel copyAsStripPanel() {
    return copyPanel();
  }

  @Override
  public TrackPanelType getTrackPanelType() {
    return getChannelSection();
  }

  @Override
  public TrackPanelModel copyAsTrackPanel() {
    return copyPanel();
  }

  @Override
  public PanelType getPanelType() {
    return getChannelSection();
  }

  @Override
  public PanelModel copyAsPanel() {
    return copyPanel();
  }

  @Override
  public SectionType getSectionType() {
    return getChannelSection();
  }

  @Override
  public SectionModel copyAsSection() {
    return copyPanel();
  }

  @Override
  public EventContext getEventContext() {
    return getChannelSection();
  }

  @Override
  public WidgetBase copyAsWidget() {
    return copyPanel();
  }

  @Override
  public TrackProvider getTrackProvider() {
    return getChannelSection();
  }

  @Override
  public LaneProvider copyAsLaneProvider() {
    return copyPanel();
  }

  @Override
  public ModelType top() {
    return getChannelSection();
  }

  @Override
  public FloatParamHost copyAsHost() {
    return copyPanel();
  }

  @Override
  public FactoryType getFactoryType() {
    return getChannelSection();
  }

  @Override
  public ClipProvider copyAsClipProvider() {
    return copyPanel();
  }

  @Override
  public com.drarovan.ramona.core.ParamModel copyAsModel() {
    return copyPanel();
  }

  @Override
  public ContextProvider getContextProvider() {
    return getChannelSection();
  }

  @Override
  public Object clone() {
    // Returns a copier-made copy instead of calling Object.clone, so no CloneNotSupportedException
    // arises here.
    return this.copyPanel();
  }
}
