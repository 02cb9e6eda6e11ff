package unnamed;

import com.drarovan.ramona.core.ParamBinding;

/** A value of a UI-description node that is a parameter of the model, bound through its parameter binding. */
public interface CoreValueSource extends ValueSource {
    ParamBinding getParamBinding();
}
