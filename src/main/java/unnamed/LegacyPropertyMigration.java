/*
 * Upgrade step for serialized objects: if field 2202 holds an object whose class id is 205, the
 * field is cleared to null, and any other content is kept.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeReference;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.UpgradeStep;

public class LegacyPropertyMigration extends UpgradeStep {

    @Override
    protected void upgrade(final SerialObject parent, final SerialObject object) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final FieldSlot field = (FieldSlot) readField(object, new FieldId(2202), FieldSlot.class, false);
        // A missing field, a value that is not an object value, or a null object all leave the
        // data unchanged.
        if (field != null) {
            final SerialValue value = field.getValue();
            if (value instanceof ObjectValue) {
                final SerialObject contentNode = ((ObjectValue) value).getObject();
                if (contentNode != null) {
                    if (contentNode.getClassInfo().getId() == 205) {
                        field.setValue((SerialValue) null);
                    }
                }
            }
        }
    }

    public LegacyPropertyMigration() {
        // The long and the type reference list are passed unchanged to UpgradeStep.
        super(1397049804194L, new TypeReference[]{new TypeReference(576)});
    }
}
