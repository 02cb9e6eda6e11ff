package unnamed;

// The type of the detail editor settings.
public class DetailEditorType extends AbstractSetting implements SettingsType, NodeType, ObjectType, ElementType, ComponentType {
    public static final DetailEditorType TYPE = new DetailEditorType();

    private DetailEditorType() {
    }
}
