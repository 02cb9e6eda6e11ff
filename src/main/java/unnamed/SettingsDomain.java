package unnamed;

/**
 * The owner of a set of registered types (the type library): its settings registry holds their
 * properties, their settings instances and the saved values of the auto-saved ones.
 */
public class SettingsDomain {
    private final SettingsRegistry registry = new SettingsRegistry(this);

    public SettingsRegistry getRegistry() {
        return registry;
    }

    public SettingsRegistry getDescriptor() {
        return registry;
    }

    public SettingsRegistry getSchema() {
        return registry;
    }
}
