package unnamed;

import java.util.HashMap;
import java.util.Map;

// Widgets in the cells of a grid, each at a row and a column, some spanning several.
public class GridPanel extends SettingsWidget implements LayoutElement {
    private final GridAxis rows = new GridAxis();
    private final GridAxis columns = new GridAxis();
    private final Map<Long, FloatParamHost> cells = new HashMap<>();

    public static GridPanel create() {
        return new GridPanel();
    }

    public GridAxis getRows() {
        return rows;
    }

    public GridAxis getColumns() {
        return columns;
    }

    public void add(FloatParamHost child, int row, int column) {
        add(child, row, column, 1, 1);
    }

    public void add(FloatParamHost child, int row, int column, int rowSpan, int columnSpan) {
        add(child);
        cells.put(((long) row << 32) | column, child);
    }

    /** The widget in the given cell (where it starts), or null. */
    public FloatParamHost getCell(int row, int column) {
        return cells.get(((long) row << 32) | column);
    }
}
