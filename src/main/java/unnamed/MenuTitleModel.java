package unnamed;

import com.drarovan.ramona.core.Binding;

/** A menu's title, as its widget: shows the text its title property is bound to. */
public class MenuTitleModel extends ContentNode {
    protected MenuTitleModel() {
    }

    public static MenuTitleModel create() {
        return new MenuTitleModel();
    }

    public Binding getTitleProperty() {
        return new Binding(this, "title");
    }

    @Override
    public String getTitleText() {
        Object title = getBound("title");
        return title != null ? String.valueOf(title) : super.getTitleText();
    }
}
