/*
 * Stores field slots keyed by the number from each FieldId. setField creates a slot on first use
 * and reuses it afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeReference;

// A node of a document's property tree: an object of a class, with its fields by id.
public abstract class PropertyNode {
    private final TypeReference classInfo;
    /**
     * The LinkedHashMap keeps the fields in the order each id was first set, and getFields
     * iterates in that order.
     */
    private final Map<Integer, FieldSlot> fields = new LinkedHashMap<>();

    protected PropertyNode(TypeReference classInfo) {
        this.classInfo = classInfo;
    }

    public TypeReference getClassInfo() {
        return classInfo;
    }

    public Collection<FieldSlot> getFields() {
        return fields.values();
    }

    public FieldSlot getField(FieldId id) {
        // Null when the id was never set.
        return fields.get(id.getId());
    }

    public FieldSlot setField(FieldId id, SerialValue value) {
        // Setting an existing id again overwrites the slot's value and keeps its original
        // position.
        final FieldSlot field = fields.computeIfAbsent(id.getId(), key -> new FieldSlot());
        field.setValue(value);
        return field;
    }
}
