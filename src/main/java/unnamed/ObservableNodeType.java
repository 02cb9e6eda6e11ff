package unnamed;

// The type of the observable nodes (TypedNode).
public class ObservableNodeType extends AbstractSetting implements HierarchyNode, SettingBase {
    public static final ObservableNodeType INSTANCE = new ObservableNodeType();

    private ObservableNodeType() {
    }
}
