/*
 * A ParamModel subclass implementing ValueField that declares no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class ContentStartTime extends ParamModel implements ValueField {
}
