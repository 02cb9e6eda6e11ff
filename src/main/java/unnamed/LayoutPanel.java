/*
 * An abstract ParamModel that is also a FloatParamHost, with no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public abstract class LayoutPanel extends ParamModel implements FloatParamHost {
}
