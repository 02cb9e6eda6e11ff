/*
 * Abstract section type whose constructor passes name and id unchanged to SectionType.
 */
package unnamed;

public abstract class PanelType extends SectionType {
    protected PanelType(String name, int id) {
        super(name, id);
    }
}
