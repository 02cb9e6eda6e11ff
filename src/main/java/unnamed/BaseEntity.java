package unnamed;

// Base of the entities.
public abstract class BaseEntity extends AbstractScreenElement {
    protected BaseEntity() {
    }
}
