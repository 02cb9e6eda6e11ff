package unnamed;

import java.util.List;

// What is told of the tracks an insertion made (to select them).
public interface InsertionTarget {
    void inserted(List<?> tracks);
}
