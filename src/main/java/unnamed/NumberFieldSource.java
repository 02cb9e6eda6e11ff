package unnamed;

/**
 * A UI-description node of a number field: the value it shows (a continuous, step or choice value, or one with a
 * modulation), its label, whether it is a knob and editable, its display format, decimals, colour, alignment and
 * layout.
 */
public class NumberFieldSource extends ValueNodeSource {
    private final String label;
    private boolean knob;
    private boolean editable;
    private int decimals;
    private Object displayValue;
    private FieldStyle style = FieldStyle.DEFAULT;
    private Alignment alignment = Alignment.RIGHT;
    private Layout layout = Layout.DEFAULT;

    public NumberFieldSource(String label, ValueSource value) {
        super(value);
        this.label = label;
    }

    @Override
    public int getTypeId() {
        return 1713;
    }

    public String getLabel() {
        return label;
    }

    public boolean isKnob() {
        return knob;
    }

    public void setKnob(boolean knob) {
        this.knob = knob;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The decimals the node asks for; above 0, a value that is none of the three kinds shows its modulation of that index. */
    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    /** How the value is shown: a formatter, or null for the plain number. */
    public Object getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(Object displayValue) {
        this.displayValue = displayValue;
    }

    public FieldStyle getStyle() {
        return style;
    }

    public void setStyle(FieldStyle style) {
        this.style = style;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }
}
