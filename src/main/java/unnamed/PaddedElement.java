package unnamed;

// A widget with space around it, in a cell of the sample editor's grid.
public class PaddedElement extends Padded implements LayoutElement {
    private float alignment;

    public static PaddedElement withSpacing(FloatParamHost child, int spacing) {
        // The same spacing on all four sides; a spacing of 4 gives 4 on each side.
        return withPadding(child, spacing, spacing, spacing, spacing);
    }

    public static PaddedElement withPadding(FloatParamHost child, int left, int right, int top, int bottom) {
        PaddedElement padded = new PaddedElement();
        // setPadding takes top, right, bottom, left, so the arguments are reordered.
        padded.setPadding(top, right, bottom, left);
        padded.add(child);
        return padded;
    }

    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }
}
