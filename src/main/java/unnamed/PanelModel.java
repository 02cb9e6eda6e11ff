/*
 * Abstract section model whose subclasses supply their panel type and a copy typed as a panel.
 */
package unnamed;

public abstract class PanelModel extends SectionModel {
    public abstract PanelType getPanelType();

    public abstract PanelModel copyAsPanel();
}
