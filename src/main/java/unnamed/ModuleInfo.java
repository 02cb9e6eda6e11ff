package unnamed;

// A module's logger: lines go to standard error under the module's name.
public class ModuleInfo {
    private final String name;

    private ModuleInfo(final String name) {
        this.name = name;
    }

    public static ModuleInfo of(final String name) {
        return new ModuleInfo(name);
    }

    public void warn(final String message) {
        System.err.println("[" + name + "] WARN " + message);
    }

    public void error(final String message, final Throwable error) {
        System.err.println("[" + name + "] ERROR " + message + ": " + error);
    }
}
