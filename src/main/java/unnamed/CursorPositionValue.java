/*
 * A ParamModel subclass that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class CursorPositionValue extends ParamModel {
}
