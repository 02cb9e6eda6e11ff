package unnamed;

import com.drarovan.ramona.core.ParamBinding;

/** A value of a UI-description node that a widget's property can be bound to through a binding. */
public interface BindingSource {
    ParamBinding getBinding();
}
