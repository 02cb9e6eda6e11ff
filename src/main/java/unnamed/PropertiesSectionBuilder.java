package unnamed;

import java.util.ArrayList;
import java.util.List;

// Builds the section that lists a component's items, in a section style.
public class PropertiesSectionBuilder extends ContentNode {
    private final List items = new ArrayList();

    public static PropertiesSectionBuilder create() {
        return new PropertiesSectionBuilder();
    }

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /** A column with a label for each item. */
    public FloatParamHost build() {
        LayoutBox column = LayoutBox.newColumn(3);
        for (Object item : items) {
            column.add(LabelWidget.createLabel(String.valueOf(item)));
        }
        return column;
    }
}
