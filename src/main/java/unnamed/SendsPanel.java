/*
 * Builds a borderless, vertically oriented sends panel. create runs init, which calls the base
 * section setup and then the empty finishSetup hook, and afterwards runs afterInit and asserts a
 * clean invariant state.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackDocument;

/**
 * Mixer sends panel, laid out vertically.
 */
public class SendsPanel extends SendsPanelBase implements SendsPanelInterface {
  public static SendsPanel create(final TrackDocument document, final boolean scrolling) {
    SendsPanel instance = new SendsPanel();
    instance.init(document, scrolling);
    instance.afterInit();
    assert (Diagnostics.isClean(instance.invariantState()));
    return instance;
  }

  protected SendsPanel() {
  }

  protected final void init(final TrackDocument document, final boolean scrolling) {
    super.initSection(document, scrolling);
    finishSetup();
  }

  @Override
  protected boolean isBorderless() {
    return true;
  }

  @Override
  public Orientation getOrientation() {
    return Orientation.VERTICAL;
  }


}
