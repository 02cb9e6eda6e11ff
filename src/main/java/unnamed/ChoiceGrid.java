package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A grid of choices: each placed widget stands for one value; choosing a cell chooses its value. */
public class ChoiceGrid extends ContentNode implements WidgetSink {
    private final Map<FloatParamHost, Object> values = new LinkedHashMap<>();
    private final Map<FloatParamHost, int[]> cells = new LinkedHashMap<>();
    private final java.util.function.Consumer<Object> chooser;
    private final WidgetInserter inserter;

    public ChoiceGrid(final WidgetInserter inserter, final java.util.function.Consumer<Object> chooser) {
        this.inserter = inserter;
        this.chooser = chooser;
    }

    /** Adds the widget of the given value where the inserter puts it. */
    public void addChoice(final FloatParamHost widget, final Object value) {
        values.put(widget, value);
        inserter.insertWidget(this, widget, value);
    }

    @Override
    public void place(final FloatParamHost host, final int column, final int row) {
        cells.put(host, new int[]{column, row});
        add(host);
    }

    /** The widget in the given cell, or null. */
    public FloatParamHost widgetAt(final int column, final int row) {
        for (final Map.Entry<FloatParamHost, int[]> cell : cells.entrySet()) {
            if (cell.getValue()[0] == column && cell.getValue()[1] == row) {
                return cell.getKey();
            }
        }
        return null;
    }

    /** Chooses the value of the widget in the given cell. */
    public void choose(final int column, final int row) {
        final FloatParamHost widget = widgetAt(column, row);
        if (widget != null) {
            chooser.accept(values.get(widget));
        }
    }
}
