package unnamed;

/** Puts the widget of a value in its place in a container. */
public interface WidgetInserter {
    void insertWidget(WidgetSink container, FloatParamHost host, Object data);
}
