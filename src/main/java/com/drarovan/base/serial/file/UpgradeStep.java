package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.TypeReference;

import unnamed.FieldSlot;
import unnamed.ObjectValue;
import unnamed.PropertyNode;
import unnamed.SerialObject;

// A converter that migrates every object of the given classes in a document's property tree.
// Subclasses override one of the two hooks; each gets the object's parent (null for the root) and the object.
public abstract class UpgradeStep extends VersionedFileUpgrade {
    private final TypeReference[] types;

    protected UpgradeStep(long timestamp, TypeReference[] types) {
        super(timestamp);
        this.types = types;
    }

    @Override
    public void apply(SerialObject document) throws InvalidDocumentException {
        visit(null, document);
    }

    private void visit(SerialObject parent, SerialObject object) throws InvalidDocumentException {
        for (TypeReference type : types) {
            if (type.getId() == object.getClassInfo().getId()) {
                upgrade(parent, object);
                migrateVelocityParams(parent, object);
                break;
            }
        }
        for (FieldSlot field : object.getFields()) {
            if (field.getValue() instanceof ObjectValue && ((ObjectValue) field.getValue()).getObject() != null)
                visit(object, ((ObjectValue) field.getValue()).getObject());
        }
    }

    protected void upgrade(SerialObject parent, SerialObject object) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
    }

    protected void migrateVelocityParams(PropertyNode parent, PropertyNode object) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
    }

    // Reads a field of the object: the field itself when it is of the type asked for, else the field's value.
    // A field that is absent or holds no value gives null, or MissingPropertyElementException when it is required.
    protected Object readField(PropertyNode node, FieldId id, Class type, boolean required) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final FieldSlot field = node.getField(id);
        if (type.isInstance(field))
            return field;
        final Object value = field == null ? null : field.getValue();
        if (value == null) {
            if (required)
                throw new MissingPropertyElementException("Missing property element " + id + " in " + node.getClassInfo());
            return null;
        }
        if (!type.isInstance(value))
            throw new IncorrectPropertyElementTypeException("Property element " + id + " in " + node.getClassInfo() + " is a "
                + value.getClass().getSimpleName() + ", not a " + type.getSimpleName());
        return value;
    }

    protected <T> T readProperty(PropertyNode node, FieldId key, Class<T> type) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return type.cast(readField(node, key, type, true));
    }
}
