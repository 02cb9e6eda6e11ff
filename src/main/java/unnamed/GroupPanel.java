package unnamed;

import com.drarovan.ramona.core.Binding;

/** A group of widgets under a title, whose header can be shown. */
public class GroupPanel extends ContentNode {
    private boolean headerShown;

    protected GroupPanel() {
    }

    public static GroupPanel create() {
        return new GroupPanel();
    }

    public Binding getTitleSlot() {
        return new Binding(this, "title");
    }

    public Binding getContentSlot() {
        return new Binding(this, "content");
    }

    /** Shows the header with the title, and paints the group again. */
    public void showHeader() {
        headerShown = true;
        update();
    }
}
