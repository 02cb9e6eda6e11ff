package unnamed;

import java.util.List;

// The entries of a component's inport fields, in order.
public interface FieldList {
    List getEntries();
}
