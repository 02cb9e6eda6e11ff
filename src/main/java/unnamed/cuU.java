package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type library: the installed modules by name; each module's types are registered with the
 * library's settings registry when the module is added.
 */
public class cuU extends SettingsDomain {
    private final Map<String, cuX> modules = new LinkedHashMap<>();

    /** The installed module with the given name, or null. */
    public cuX bMn(String name) {
        return modules.get(name);
    }

    /** Adds a module and registers its types. */
    public void rfs(cuX module) {
        if (modules.containsKey(module.getName())) {
            throw new IllegalStateException("module " + module.getName() + " is already installed");
        }
        modules.put(module.getName(), module);
        for (AbstractSetting type : module.getTypes()) {
            getRegistry().register(type);
        }
    }

    public Collection<cuX> getModules() {
        return Collections.unmodifiableCollection(modules.values());
    }
}
