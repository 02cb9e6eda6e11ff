package unnamed;

// A grid of widgets, filled row by row.
public class FormLayout extends ContentNode {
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
}
