/*
 * Supplies the copy and type accessors for the sends panel. Every type getter returns the single
 * SendsSectionWidget instance. Every copyAs method, and clone, delegates to copyPanel, which runs
 * the shared copier on this object cast to SendsPanel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of {@link SendsPanel} that narrows the accessor return types.
 */
public abstract class SendsPanelBase extends SendsPanelModel implements SendsPanelBaseInterface {

  protected SendsPanelBase() {
  }

  /**
   * Empty and final, so subclasses cannot replace it; SendsPanel.init calls it right after the
   * base section setup.
   */
  protected final void finishSetup() {
  }

  /**
   * Creates a copy of this panel.
   *
   * @return A copy of this panel
   */
  public SendsPanel copyPanel() {
    // Copying assumes the runtime object is a SendsPanel; any other subclass fails the cast.
    return new com.drarovan.ramona.core.Copier().copy((SendsPanel) this);
  }

  public SendsSectionWidget getSendsSection() {
    return SendsSectionWidget.INSTANCE;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  @Override
  public AbstractSetting getSettingType() {
    return getSendsSection();
  }

  @Override
  public com.drarovan.ramona.core.ParamVisitor copyAsVisitor() {
    return copyPanel();
  }

  /**
   * Unlike the channel strip and I/O bases, the track-panel accessors here narrow to
   * SendsPanelType and SendsPanelModel.
   */
  @Override
  public SendsPanelType getTrackPanelType() {
    return getSendsSection();
  }

  @Override
  public SendsPanelModel copyAsTrackPanel() {
    return copyPanel();
  }

  @Override
  public SectionType getSectionType() {
    return getSendsSection();
  }

  @Override
  public SectionModel copyAsSection() {
    return copyPanel();
  }

  @Override
  public EventContext getEventContext() {
    return getSendsSection();
  }

  @Override
  public WidgetBase copyAsWidget() {
    return copyPanel();
  }

  @Override
  public TrackProvider getTrackProvider() {
    return getSendsSection();
  }

  @Override
  public LaneProvider copyAsLaneProvider() {
    return copyPanel();
  }

  @Override
  public ModelType top() {
    return getSendsSection();
  }

  @Override
  public FloatParamHost copyAsHost() {
    return copyPanel();
  }

  @Override
  public FactoryType getFactoryType() {
    return getSendsSection();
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
    return getSendsSection();
  }

  @Override
  public Object clone() {
    return this.copyPanel();
  }
}
