package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// A drop-down list of options, each shown by the widget its label function makes for it.
public class DropdownWidget extends ContentNode {
    private final List options = new ArrayList();
    private Function<Object, FloatParamHost> labelFunction;

    public static DropdownWidget create() {
        return new DropdownWidget();
    }

    public void setLabelFunction(Function<Object, FloatParamHost> labelFunction) {
        this.labelFunction = labelFunction;
    }

    public void setOptions(List options) {
        this.options.clear();
        this.options.addAll(options);
    }
}
