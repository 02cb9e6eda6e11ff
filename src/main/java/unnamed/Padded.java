/*
 * Static factories wrap one child: wrap repeats one padding on all four sides and hands it to
 * withInsets, which sets the padding before adding the child.
 */
package unnamed;

// A widget with space around it, a background and a border.
public class Padded extends PaddedPanel {
    private Sizing sizing;

    public static Padded wrap(FloatParamHost child, int padding) {
        return withInsets(child, padding, padding, padding, padding);
    }

    /**
     * Sides are taken in the order top, right, bottom, left, the same order setPadding uses.
     */
    public static Padded withInsets(FloatParamHost child, int top, int right, int bottom, int left) {
        Padded padded = new Padded();
        padded.setPadding(top, right, bottom, left);
        padded.add(child);
        return padded;
    }

    public void setSizing(Sizing sizing) {
        this.sizing = sizing;
    }
}
