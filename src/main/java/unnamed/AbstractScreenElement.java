package unnamed;

import com.drarovan.ramona.core.ParamModel;

// Base of the elements shown on screen.
public abstract class AbstractScreenElement extends ParamModel {
    protected AbstractScreenElement() {
    }
}
