package unnamed;

// What a group row of an inspector shows: its title, its content and its tooltip.
public class GroupModel {
    private final TextSource title;
    private final TextSource content;
    private final TextSource tooltip;

    public GroupModel(TextSource title, TextSource content, TextSource tooltip) {
        this.title = title;
        this.content = content;
        this.tooltip = tooltip;
    }

    public TextSource getTitle() {
        return title;
    }

    public TextSource getContent() {
        return content;
    }

    public TextSource getTooltip() {
        return tooltip;
    }
}
