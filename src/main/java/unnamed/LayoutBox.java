package unnamed;

// A box of widgets laid out one after the other: the box panel under the name the inspector views use.
public interface LayoutBox extends FloatParamHost {
    static LayoutBox newColumn(int gap) {
        return BoxPanel.columnOf(gap);
    }

    static LayoutBox newBox(int gap) {
        return BoxPanel.withSpacing(gap);
    }

    static LayoutBox newRow(int gap, FloatParamHost[] children) {
        return BoxPanel.rowOf(gap, children);
    }

    void add(FloatParamHost child);

    void setSpacing(float spacing);

    LayoutBox getPanel();
}
