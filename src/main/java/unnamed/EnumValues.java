package unnamed;

import java.util.List;

// The values an enum field can take.
public interface EnumValues {
    List<EnumOption> getItems();
}
