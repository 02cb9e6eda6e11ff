package unnamed;

// The kind of the entities.
public class EntityKind extends AbstractSetting implements BaseKind, ElementKind, ObjectKind, ModelKind {
    public static final EntityKind INSTANCE = new EntityKind();

    private EntityKind() {
    }
}
