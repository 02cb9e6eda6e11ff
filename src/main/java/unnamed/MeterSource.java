package unnamed;

/** A UI-description node of a level meter: its label and the level it shows (a number from 0 to 1). */
public class MeterSource extends UiNode {
    private final String label;
    private final NumericValue value;

    public MeterSource(String label, NumericValue value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int getTypeId() {
        // UiBuilder finds the item that builds this node by this id, so it must equal that item's
        // type id.
        return 1724;
    }

    public String getLabel() {
        return label;
    }

    public NumericValue getValue() {
        return value;
    }
}
