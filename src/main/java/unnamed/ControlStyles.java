package unnamed;

/**
 * The styles of the value controls.
 */
public class ControlStyles {
    private ControlStyles() {
    }

    /** The style a value control has unless it is given another: the default theme's number style. */
    public static Style getDefault() {
        return com.drarovan.flt.widget.theme.Theme.DEFAULT.getNumberFieldStyles().getDefault();
    }
}
