package unnamed;

import com.drarovan.ramona.core.ParamModel;

// A parameter holding its data and a limit of its value.
public abstract class ParameterObjectBase extends ParamModel {
    private ParameterData data;
    private int limit;

    protected ParameterObjectBase() {
    }

    protected void applyData(ParameterData data) {
        this.data = data;
    }

    public ParameterData getData() {
        return data;
    }

    protected void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimitValue() {
        return limit;
    }

    // Works the limit out again: subclasses that have one set it here.
    protected void refreshLimit() {
    }
}
