package unnamed;

/** A group without a header frame: its title comes from a text source. */
public class PlainSection extends GroupPanel {
    protected PlainSection() {
    }

    public static PlainSection create(TextSource title) {
        PlainSection section = new PlainSection();
        bind(section.getTitleSlot(), title);
        return section;
    }
}
