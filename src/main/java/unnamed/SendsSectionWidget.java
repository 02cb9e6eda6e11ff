/*
 * Acts as the single type object for sends panels. It gathers the inherited parameters, stays
 * unlisted, files under the track section category, and makes a new SendsPanel for both widget and
 * model creation. That panel comes from the bare constructor, so init and afterInit do not run on
 * it.
 */
package unnamed;

import java.util.List;

/**
 * Widget type of {@link SendsPanel}.
 */
public class SendsSectionWidget extends SendsPanelType {
  public static final SendsSectionWidget INSTANCE = new SendsSectionWidget();

  private SendsSectionWidget() {
    super("mixer_sends_section_widget", 0xAAA);
  }

  @Override
  public void initParams() {
    collectParams(SendsPanelType.PARAMS);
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
    return SendsPanel.class;
  }

  protected SendsPanel createPanel() {
    return new SendsPanel();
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
