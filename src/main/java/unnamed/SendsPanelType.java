/*
 * An abstract section type that passes its name and id up.
 */
package unnamed;

public abstract class SendsPanelType extends SectionType {
    protected SendsPanelType(String name, int id) {
        super(name, id);
    }
}
