/*
 * EnumSetting subtype that adds nothing; it passes type, value and index straight through.
 */
package unnamed;

import com.drarovan.ramona.core.ParamValue;

public class EnumParamType extends EnumSetting {
    public EnumParamType(EnumType type, ParamValue value, int index) {
        super(type, value, index);
    }
}
