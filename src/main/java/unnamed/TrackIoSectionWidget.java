/*
 * Acts as the single type object for track I/O panels. It gathers the inherited parameters, stays
 * unlisted, files under the track section category, and makes a new TrackIoPanel for both widget
 * and model creation. That panel comes from the bare constructor, so its borderless flag keeps its
 * false default and init does not run.
 */
package unnamed;

import java.util.List;

/**
 * Widget type of {@link TrackIoPanel}.
 */
public class TrackIoSectionWidget extends TrackIoPanelType {
  public static final TrackIoSectionWidget INSTANCE = new TrackIoSectionWidget();

  private TrackIoSectionWidget() {
    super("mixer_track_io_section_widget", 0xC10);
  }

  @Override
  public void initParams() {
    collectParams(TrackIoPanelType.PARAMS);
  }

  @Override
  protected void collectParams(List params) {
    super.collectParams(params);
  }

  @Override
  public void registerParams() {
    super.registerParams();
  }

  @Override
  public Class getInstanceClass() {
    return TrackIoPanel.class;
  }

  protected TrackIoPanel createPanel() {
    return new TrackIoPanel();
  }

  @Override
  public boolean isListed() {
    return false;
  }

  @Override
  public String getCategoryPath() {
    return "core/track/section";
  }

  @Override
  protected WidgetBase createWidget() {
    return createPanel();
  }

  @Override
  protected com.drarovan.ramona.core.ParamModel createModel() {
    return createPanel();
  }

}
