/*
 * Gives a properties section's style, and one shared default built from the default theme.
 */
package unnamed;

// The look of a properties section.
public class SectionStyle extends Style {
    /**
     * Built once, when the class loads.
     */
    private static final SectionStyle DEFAULTS = new SectionStyle(com.drarovan.flt.widget.theme.Theme.DEFAULT);

    public SectionStyle(Style base) {
        super(base);
    }

    /**
     * Returns that same instance on each call.
     */
    public static SectionStyle defaults() {
        return DEFAULTS;
    }
}
