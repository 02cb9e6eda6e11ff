package unnamed;

import java.util.List;

/**
 * Base of the types of this family; its static instance is the base code object class, which the family's types link
 * to in their first set-up pass.
 */
public class CodeObjectClass extends EventObjectClass {
    public static final List SUPERCLASSES = List.of(new CodeObjectClass("code_object", 0));

    protected CodeObjectClass(String name, int id) {
        super(name, id);
    }
}
