package unnamed;

/** A number field shown as a slider, along a scale; its listeners may also be plain change listeners. */
public class SliderField extends NumberField {
    private SliderScale scale = SliderScale.linear();

    protected SliderField() {
    }

    public static SliderField createSlider() {
        return new SliderField();
    }

    public void setScale(SliderScale scale) {
        this.scale = scale;
    }

    public void setChangeListener(ChangeListener listener) {
        setChangeListener((NumberField field) -> listener.eventOccurred(new ValueChangeEvent(field.getValueSlot(), field.getValue(), null)));
    }

    public void setCommitListener(ChangeListener listener) {
        setCommitListener((NumberField field) -> listener.eventOccurred(new ValueChangeEvent(field.getValueSlot(), field.getValue(), null)));
    }
}
