package unnamed;

// A module's logger, named after the module.
public class ModuleInfo extends Logger {
    private ModuleInfo(final String name) {
        super(name);
    }

    public static ModuleInfo of(final String name) {
        return new ModuleInfo(name);
    }
}
