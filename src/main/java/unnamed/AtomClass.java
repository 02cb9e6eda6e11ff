package unnamed;

/**
 * Base of the types of this family; its static instance is the base atom class, which the family's types link
 * to in their first set-up pass.
 */
public class AtomClass extends AbstractSetting {
    public static final AtomClass DEFAULT_PARENT = new AtomClass("atom", 0);

    protected AtomClass(String name, int id) {
        super(name, id);
    }
}
