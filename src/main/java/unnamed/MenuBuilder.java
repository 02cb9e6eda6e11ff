package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a popup menu: its items in the order they are added, each a label, the action it runs and an icon;
 * setIcon sets the icon of the item added last.
 */
public class MenuBuilder {
    private final List<String> labels = new ArrayList<>();
    private final List<Runnable> actions = new ArrayList<>();
    private final List<String> icons = new ArrayList<>();

    public MenuBuilder addItem(String label, Runnable action) {
        labels.add(label);
        actions.add(action);
        icons.add("");
        return this;
    }

    public MenuBuilder setIcon(String icon) {
        assert Check.check(!icons.isEmpty());
        icons.set(icons.size() - 1, icon);
        return this;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getIcons() {
        return icons;
    }

    /** Picks the item with the given label: its action runs. */
    public void select(String label) {
        actions.get(labels.indexOf(label)).run();
    }
}
