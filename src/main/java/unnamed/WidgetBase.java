package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * Base of the widget models.
 */
public abstract class WidgetBase extends ParamModel {
}
