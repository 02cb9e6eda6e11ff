package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

// The values of a DSP component: its name, its inport fields with their entries, its parameters and its named values.
public interface ComponentValues {
    String getName();

    FieldList getFields();

    ComponentField getField(int index);

    void forEachParameter(Consumer<ParentLink> action);

    void forEachValue(boolean includeHidden, BiConsumer<String, Object> action);
}
