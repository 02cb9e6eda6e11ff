package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// A drop-down list of options, each shown by the widget its label function makes for it. It shows the list it is
// given as that list stands (the options a model adds later among them).
public class DropdownWidget extends ContentNode {
    private List options = new ArrayList();
    private Function<Object, FloatParamHost> labelFunction;
    private final Map<Object, FloatParamHost> rows = new IdentityHashMap<>();

    public static DropdownWidget create() {
        return new DropdownWidget();
    }

    public void setLabelFunction(Function<Object, FloatParamHost> labelFunction) {
        this.labelFunction = labelFunction;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    // The widgets that show the options, one an option, each made once by the label function.
    public List<Object> getRows() {
        List<Object> shown = new ArrayList<>();
        if (labelFunction != null) {
            for (Object option : options) {
                shown.add(rows.computeIfAbsent(option, labelFunction));
            }
        }
        return shown;
    }
}
