/*
 * EnumType.setUp creates one of these per value and passes it to bindValue.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;

public class EnumValueDescriptor extends EnumParamType {
    public EnumValueDescriptor(EnumType type, ParamValue value, int index) {
        super(type, value, index);
    }
}
