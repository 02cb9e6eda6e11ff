/*
 * An abstract widget definition whose constructor passes its name and id upward.
 */
package unnamed;

public abstract class FileResultBase extends WidgetDefinition {
    protected FileResultBase(String name, int id) {
        super(name, id);
    }
}
