package unnamed;

/** A widget that shows a value as text. */
public class Label extends ContentNode {
    private Object value;

    protected Label() {
    }

    public static Label create(String text) {
        Label label = new Label();
        label.setValue(text);
        return label;
    }

    /** A label that shows the given text as the caption of what follows it. */
    public static Label createCaption(String text) {
        return create(text);
    }

    public void setValue(Object value) {
        this.value = value;
        update();
    }

    @Override
    public Object getCaption() {
        return value;
    }

    private com.drarovan.base.geom.Alignment alignment;

    public void setAlignment(com.drarovan.base.geom.Alignment alignment) {
        this.alignment = alignment;
    }
}
