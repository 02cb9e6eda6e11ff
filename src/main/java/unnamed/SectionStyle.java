package unnamed;

// The look of a properties section.
public class SectionStyle {
    private static final SectionStyle DEFAULTS = new SectionStyle();

    public static SectionStyle defaults() {
        return DEFAULTS;
    }
}
