package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.TypeReference;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.UpgradeStep;

public class LegacyPropertyMigration extends UpgradeStep {

    @Override
    protected void upgrade(final SerialObject modelState, final SerialObject streamData) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final FieldSlot comp = (FieldSlot) readField(streamData, new FieldId(2202), FieldSlot.class, false);
        if (comp != null) {
            final SerialValue rbuf = comp.getValue();
            if (rbuf instanceof ObjectValue) {
                final SerialObject contentNode = ((ObjectValue) rbuf).getObject();
                if (contentNode != null) {
                    if (contentNode.getClassInfo().getId() == 205) {
                        comp.setValue((SerialValue) null);
                    }
                }
            }
        }
    }

    public LegacyPropertyMigration() {
        super(1397049804194L, new TypeReference[]{new TypeReference(576)});
    }
}
