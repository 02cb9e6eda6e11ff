package unnamed;

import java.util.ArrayList;
import java.util.List;

// A grid of widgets, filled row by row.
public class FormLayout implements FloatParamHost {
    private final List<FloatParamHost> children = new ArrayList<>();
    private int columnCount = 1;
    private int rowCount;

    public static FormLayout create() {
        return new FormLayout();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public void add(FloatParamHost child) {
        children.add(child);
    }
}
