package unnamed;

import com.drarovan.ramona.core.ParamModel;

// Reads and writes one value of model objects.
public interface ValueAccessor {
    Object get(ParamModel parameter);

    void set(ParamModel parameter, Object value);
}
