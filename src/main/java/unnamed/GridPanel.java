package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

// Widgets in the cells of a grid, each at a row and a column, some spanning several.
public class GridPanel extends SettingsWidget implements LayoutElement {
    private final GridAxis rows = new GridAxis();
    private final GridAxis columns = new GridAxis();
    private final Map<FloatParamHost, int[]> cells = new IdentityHashMap<>();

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
        cells.put(child, new int[] {row, column, rowSpan, columnSpan});
    }

    /** The cell of the given widget: its row, column, row span and column span; null if it was not added. */
    public int[] getCell(FloatParamHost child) {
        return cells.get(child);
    }
}
