package unnamed;

import java.util.List;

/**
 * Base of the types of this family; its static instance is the base event object class, which the family's types link
 * to in their first set-up pass.
 */
public class EventObjectClass extends AbstractSetting {
    public static final List SUPERCLASSES = List.of(new EventObjectClass("event_object", 0));

    protected EventObjectClass(String name, int id) {
        super(name, id);
    }
}
