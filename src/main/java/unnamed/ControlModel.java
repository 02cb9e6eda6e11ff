package unnamed;

/** The model of a form's control: a widget with its place in the cell it is given, across and down. */
public abstract class ControlModel extends WidgetBase implements FloatParamHost {
    private Alignment horizontalAlignment = Alignment.LEFT;
    private Alignment verticalAlignment = Alignment.CENTER;

    public Alignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(Alignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public Alignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(Alignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }
}
