/*
 * Gives access to a parameter's bindings: one boolean binding for enabled, two enum bindings for
 * division and shape, five double bindings for amount, offset, ratio, drift and fade, plus the
 * root model, root view, unit kind and display kind.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamBinding;
import com.drarovan.ramona.core.DoubleParamBinding;
import com.drarovan.ramona.core.EnumParamBinding;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.View;

public interface ParameterHost {
    BooleanParamBinding getEnabledValue();

    EnumParamBinding getDivisionBinding();

    EnumParamBinding getShapeBinding();

    DoubleParamBinding getAmountBinding();

    DoubleParamBinding getOffsetBinding();

    DoubleParamBinding getRatioBinding();

    DoubleParamBinding getDriftBinding();

    DoubleParamBinding getFadeBinding();

    ParamModel getRoot();

    AbstractSetting getUnitKind();

    View getRootView();

    ContextProvider getDisplayKind();
}
