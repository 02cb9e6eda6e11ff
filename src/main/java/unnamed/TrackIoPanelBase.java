/*
 * Supplies the copy and type accessors for the track I/O panel. Every type getter returns the
 * single TrackIoSectionWidget instance under a narrower declared type. Every copyAs method, and
 * clone, delegates to copyPanel, which runs the shared copier on this object cast to TrackIoPanel.
 * finishSetup is an empty final hook called from TrackIoPanel.init, and checkInvariants only
 * defers to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of {@link TrackIoPanel} that narrows the accessor return types.
 */
public abstract class TrackIoPanelBase extends TrackIoPanelModel implements TrackIoPanelBaseInterface {

  protected TrackIoPanelBase() {
  }

  protected final void finishSetup() {
  }

  /**
   * Creates a copy of this panel.
   *
   * @return A copy of this panel
   */
  public TrackIoPanel copyPanel() {
    // The copy works only when the runtime object is a TrackIoPanel; other subclasses fail this
    // cast.
    return new com.drarovan.ramona.core.Copier().copy((TrackIoPanel) this);
  }

  public TrackIoSectionWidget getTrackIoSection() {
    // Returns the shared singleton, so every I/O panel reports one type object.
    return TrackIoSectionWidget.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public AbstractSetting getSettingType() {
    return getTrackIoSection();
  }

  @Override
  public com.drarovan.ramona.core.ParamVisitor copyAsVisitor() {
    return copyPanel();
  }

  /**
   * The I/O-panel getter and the strip, track and panel getters all return this same instance, so
   * callers asking at any level get one object.
   */
  @Override
  public TrackIoPanelType getTrackIoPanelType() {
    return getTrackIoSection();
  }

  @Override
  public TrackIoPanelModel copyAsTrackIoPanel() {
    return copyPanel();
  }

  @Override
  public StripPanelType getStripPanelType() {
    return getTrackIoSection();
  }

  @Override
  public StripPanelModel copyAsStripPanel() {
    return copyPanel();
  }

  @Override
  public TrackPanelType getTrackPanelType() {
    return getTrackIoSection();
  }

  @Override
  public TrackPanelModel copyAsTrackPanel() {
    return copyPanel();
  }

  @Override
  public PanelType getPanelType() {
    return getTrackIoSection();
  }

  @Override
  public PanelModel copyAsPanel() {
    return copyPanel();
  }

  @Override
  public SectionType getSectionType() {
    return getTrackIoSection();
  }

  @Override
  public SectionModel copyAsSection() {
    return copyPanel();
  }

  @Override
  public EventContext getEventContext() {
    return getTrackIoSection();
  }

  @Override
  public WidgetBase copyAsWidget() {
    return copyPanel();
  }

  @Override
  public TrackProvider getTrackProvider() {
    return getTrackIoSection();
  }

  @Override
  public LaneProvider copyAsLaneProvider() {
    return copyPanel();
  }

  @Override
  public ModelType top() {
    return getTrackIoSection();
  }

  @Override
  public FloatParamHost copyAsHost() {
    return copyPanel();
  }

  @Override
  public FactoryType getFactoryType() {
    return getTrackIoSection();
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
    return getTrackIoSection();
  }

  /**
   * Returns a copier-made copy rather than calling Object.clone.
   */
  @Override
  public Object clone() {
    return this.copyPanel();
  }
}
