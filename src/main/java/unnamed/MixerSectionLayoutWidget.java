/*
 * Describes the mixer section layout as a parameter type through one shared instance. It gathers
 * the inherited parameters plus a track-group descriptor and creates new MixerSectionLayout
 * objects. Every typed read and write entry point casts its argument to MixerSectionLayout and
 * funnels into one getParameter switch or one setParameter switch. Ids that a switch does not
 * match fall through to the superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;
import java.util.List;

/**
 * Parameter widget of {@link MixerSectionLayout}.
 *
 * It maps parameter ids to the corresponding getters and setters of the layout.
 */
public class MixerSectionLayoutWidget extends TrackSectionLayoutWidget {
  public static final MixerSectionLayoutWidget INSTANCE = new MixerSectionLayoutWidget();

  private MixerSectionLayoutWidget() {
    super("mixer_section_layout_widget", 0xAA2);
  }

  /**
   * Lets subclasses supply their own name and id; INSTANCE uses the private constructor instead.
   */
  protected MixerSectionLayoutWidget(String name, int id) {
    super(name, id);
  }

  @Override
  public void initParams() {
    // Passes the superclass's shared PARAMS list through collectParams, which adds the track-group
    // descriptor after the superclass's own collection step.
    collectParams(TrackSectionLayoutWidget.PARAMS);
  }

  @Override
  protected void collectParams(List params) {
    super.collectParams(params);
    addParam(getTrackGroupLayout(), params);
  }

  @Override
  public void registerParams() {
    super.registerParams();
  }

  /**
   * Static, so all instances share one descriptor, and it is owned by INSTANCE whichever widget
   * asks first.
   */
  private static ParamDescriptor trackGroupLayout = null;

  public ParamDescriptor getTrackGroupLayout() {
    // Created lazily on first use.
    if (trackGroupLayout == null) {
      // Uses the same id that both the getParameter switch and the setParameter switch match for
      // the track group.
      trackGroupLayout = new ObjectParamDescriptor("track_group", 0x22CC, INSTANCE, "float_core.track_group", "track_group", false, 257);
    }
    assert Check.isTrue(trackGroupLayout != null);
    return trackGroupLayout;
  }

  @Override
  public Class getInstanceClass() {
    return MixerSectionLayout.class;
  }

  protected MixerSectionLayout createSection() {
    return new MixerSectionLayout();
  }

  @Override
  public String getCategoryPath() {
    return "core/track/section";
  }

  /**
   * Only the track-group id is handled here; a non-null value that is not a TrackGroup fails the
   * cast, and every other id goes to the superclass.
   */
  protected void setParameter(MixerSectionLayout section, final int paramId, final com.drarovan.ramona.core.ParamModel value) {
    assert Check.isTrue(section != null);
    assert Check.isTrue(paramId != 0);
    switch (paramId) {
      case 0x22CC:
        section.trackGroup = (TrackGroup) value;
        break;
      default:
        super.setParameter(section, paramId, value);
    }
  }

  /**
   * Answers the visible, size and position ids from the section's param getters and the
   * track-group id from getTrackGroup, with all other ids deferred upward. Writes for those first
   * three ids take the superclass path, because setParameter matches only the track group.
   */
  public com.drarovan.ramona.core.ParamModel getParameter(MixerSectionLayout section, final int paramId) {
    assert Check.isTrue(section != null);
    assert Check.isTrue(paramId != 0);
    switch (paramId) {
      case 0x1DAE:
        return section.getVisibleParam();
      case 0x1DB5:
        return section.getSizeParam();
      case 0x1E93:
        return section.getPositionParam();
      case 0x22CC:
        return (com.drarovan.ramona.core.ParamModel) section.getTrackGroup();
      default:
        return super.getParameter(section, paramId);
    }
  }

  @Override
  public com.drarovan.ramona.core.ParamModel getParameter(LayoutPanel parent, final int paramId) {
    return this.getParameter((MixerSectionLayout) parent, paramId);
  }

  @Override
  protected void setParameter(LayoutPanel parent, final int paramId, com.drarovan.ramona.core.ParamModel value) {
    this.setParameter((MixerSectionLayout) parent, paramId, value);
  }

  @Override
  protected LayoutPanel createLayoutPanel() {
    return createSection();
  }

  @Override
  public com.drarovan.ramona.core.ParamModel getParameter(FloatParamHost parent, int paramId) {
    return this.getParameter((MixerSectionLayout) parent, paramId);
  }

  @Override
  protected void assignParameter(FloatParamHost parent, int paramId, com.drarovan.ramona.core.ParamModel value) {
    this.setParameter((MixerSectionLayout) parent, paramId, value);
  }

  @Override
  protected void writeParameter(com.drarovan.ramona.core.ParamVisitor object, int paramId, com.drarovan.ramona.core.ParamModel value) {
    this.setParameter((MixerSectionLayout) object, paramId, value);
  }

  @Override
  public com.drarovan.ramona.core.ParamModel readParameter(com.drarovan.ramona.core.ParamVisitor object, int paramId) {
    return this.getParameter((MixerSectionLayout) object, paramId);
  }

  @Override
  protected com.drarovan.ramona.core.ParamModel createModel() {
    return createSection();
  }

}
