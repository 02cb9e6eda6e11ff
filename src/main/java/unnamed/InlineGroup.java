/*
 * Builds a horizontal panel holding the given widgets, added in argument order; calling with no
 * arguments gives an empty group.
 */
package unnamed;

/** Widgets shown inline, side by side. */
public class InlineGroup extends HorizontalPanel {
    protected InlineGroup() {
    }

    public static InlineGroup of(FloatParamHost... children) {
        InlineGroup group = new InlineGroup();
        for (FloatParamHost child : children) {
            group.add(child);
        }
        return group;
    }
}
