/*
 * Abstract model node that is also a UI element and a float-param host; it adds no members.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public abstract class BasicWidget extends ModelNode implements UiElement, FloatParamHost {
}
