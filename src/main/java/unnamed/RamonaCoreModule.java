package unnamed;

/**
 * The module "ramona_core": the base types that the types of other modules link to as their supertype,
 * parent or spec in their first set-up pass.
 */
public class RamonaCoreModule extends cuX {
    public static final String NAME = "ramona_core";

    private RamonaCoreModule() {
        super(NAME);
        register(InspectorPropertyBase.DEFAULT);
        register(DetailObjectType.BASE_TYPE);
        register(DetailWidgetType.BASE_TYPE);
        register(AtomClass.DEFAULT_PARENT);
        register((AbstractSetting) EventObjectClass.SUPERCLASSES.get(0));
        register((AbstractSetting) CodeObjectClass.SUPERCLASSES.get(0));
    }

    /** Adds this module to the library once and sets its types up. */
    public static void install(cuU lib) {
        if (lib.bMn(NAME) != null) {
            return;
        }
        RamonaCoreModule module = new RamonaCoreModule();
        lib.rfs(module);
        lib.getRegistry().setUp(module.getTypes().toArray(new AbstractSetting[0]));
    }
}
