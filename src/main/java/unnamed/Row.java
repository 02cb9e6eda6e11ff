/*
 * Builds rows for a device layer panel through static factories that set either spacing or a
 * column count on a fresh Row. A plain row has one column.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// A row (or a grid of columns) of a device layer panel.
public class Row extends BoxPanel {
    private int columns = 1;

    public static Row createRow() {
        return new Row();
    }

    public static Row createSpaced() {
        Row row = new Row();
        // Spacing of 3 is the only thing that sets createSpaced apart from createRow.
        row.setSpacing(3);
        return row;
    }

    public static Row createColumns(int columns) {
        Row row = new Row();
        row.columns = columns;
        return row;
    }

    public static Row createGrid(int columns) {
        return createColumns(columns);
    }

    public int getColumns() {
        return columns;
    }

    public void setInsets(Padding insets) {
        // Only the horizontal part of the given Padding reaches setPadding.
        setPadding(insets.getHorizontal());
    }

    public Binding getTooltip() {
        return getTooltipSlot();
    }
}
