package unnamed;

import com.drarovan.ramona.core.Binding;

import java.util.ArrayList;
import java.util.List;

// Tabs, each with an icon, that pick the page of a page container shown.
public class TabSelector extends SettingsWidget {
    private final List<String> icons = new ArrayList<>();
    private PageContainer pages;

    public static TabSelector create() {
        return new TabSelector();
    }

    public void setGap(int gap) {
        put("gap", gap);
    }

    public void setShowTitles(boolean show) {
        put("show_titles", show);
    }

    public void setStyle(TabStyle style) {
        super.setStyle(style);
    }

    public void setPageContainer(PageContainer pages) {
        this.pages = pages;
    }

    /** Adds a page shown by a tab with the given icon. */
    public void addPage(String icon, FloatParamHost page) {
        icons.add(icon);
        ((ContentNode) pages).add(page);
    }

    /** Picks the tab with the given index: its page is shown. */
    public void selectPage(int index) {
        edit("selected_page", index);
        pages.showPage(index);
    }

    public Binding getSelectedPageProperty() {
        return slot("selected_page");
    }
}
