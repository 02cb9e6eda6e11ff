package unnamed;

/** A container that places widgets in the cells of a grid. */
public interface WidgetSink {
    void place(FloatParamHost host, int column, int row);
}
