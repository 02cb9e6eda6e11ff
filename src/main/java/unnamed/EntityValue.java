/*
 * Entity model element with one no-argument constructor and no state of its own.
 */
package unnamed;

// An entity.
public class EntityValue extends AbstractEntity implements DataModel, ModelElement {
    public EntityValue() {
    }
}
