package unnamed;

// An icon of the zone editor.
public class IconComponent extends SettingsWidget {
    public static IconComponent create(String icon) {
        IconComponent component = new IconComponent();
        component.setIcon(icon);
        return component;
    }
}
