package unnamed;

// Makes the widget that shows a component's link to its parent.
public class ParentLinkWidgets {
    public static FloatParamHost create(ParentLink link) {
        return LabelWidget.createLabel(String.valueOf(link.getProperty()));
    }
}
