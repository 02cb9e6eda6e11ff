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

    static LayoutBox horizontal(int gap) {
        return BoxPanel.withSpacing(gap);
    }

    static LayoutBox vertical() {
        return BoxPanel.columnOf(0);
    }

    void add(FloatParamHost child);

    void addSpace(int size);

    void addSeparator();

    void setAlignment(float alignment);

    com.drarovan.ramona.core.Binding getVisibility();

    void setSpacing(float spacing);

    LayoutBox getPanel();
}
