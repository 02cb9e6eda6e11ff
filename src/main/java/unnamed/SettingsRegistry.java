package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.drarovan.ramona.core.ParamModel;

/**
 * The registry of a {@link SettingsDomain}: the registered types in order, the properties they declare,
 * the one settings instance of each settings type, and the saved values of the auto-saved types, kept in
 * a properties file under the user's config folder (the system property {@value #FILE_PROPERTY} names
 * another file).
 */
public class SettingsRegistry {
    public static final String FILE_PROPERTY = "float.settings.file";

    private final SettingsDomain domain;
    private final List<AbstractSetting> types = new ArrayList<>();
    private final List propertyList = new ArrayList();
    private final Map<AbstractSetting, ParamModel> instances = new LinkedHashMap<>();
    private final Properties saved = new Properties();
    private boolean applying;

    SettingsRegistry(SettingsDomain domain) {
        this.domain = domain;
    }

    /**
     * Registers a type with this registry's domain; a type already registered is left as it is. A type set
     * up before (in another domain) brings its properties along.
     */
    public boolean register(AbstractSetting type) {
        if (types.contains(type)) {
            return false;
        }
        type.attach(domain);
        types.add(type);
        if (type.getStage() >= 2) {
            for (Object property : type.getOwnProperties().values()) {
                if (!propertyList.contains(property)) {
                    propertyList.add(property);
                }
            }
        }
        return true;
    }

    /** Registers the given types and sets each of them up with the three passes. */
    public void setUp(AbstractSetting... setUpTypes) {
        for (AbstractSetting type : setUpTypes) {
            register(type);
            type.rfs();
            type.g2E();
            type.wuj();
        }
    }

    public List<AbstractSetting> getTypes() {
        return types;
    }

    /** The properties of every registered type, in the order they were added. */
    public List getPropertyList() {
        return propertyList;
    }

    public List getSettings() {
        return propertyList;
    }

    /**
     * The settings instance of a registered type, made on first use with the defaults; load() gives the
     * auto-saved ones the saved values, and from then on each change of an auto-saved one is saved.
     */
    public ParamModel getInstance(AbstractSetting type) {
        if (!types.contains(type)) {
            throw new IllegalArgumentException(type + " is not registered");
        }
        ParamModel instance = instances.get(type);
        if (instance == null) {
            instance = type.getSettingsInstance();
            instances.put(type, instance);
            if (type.isAutoSaved()) {
                for (Object property : type.getOwnProperties().values()) {
                    ((PropertyDefinition) property).addListener(instance, event -> save());
                }
            }
        }
        return instance;
    }

    public static File getFile() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            return new File(path);
        }
        String config = System.getenv("XDG_CONFIG_HOME");
        File folder = config != null && !config.isEmpty() ? new File(config) : new File(System.getProperty("user.home"), ".config");
        return new File(new File(folder, "float"), "settings.properties");
    }

    /** Loads the saved settings and gives them to the auto-saved types' instances. */
    public void load() throws IOException {
        File file = getFile();
        saved.clear();
        if (file.exists()) {
            try (InputStream in = Files.newInputStream(file.toPath())) {
                saved.load(in);
            }
        }
        for (AbstractSetting type : types) {
            if (type.isAutoSaved()) {
                apply(type, getInstance(type));
            }
        }
    }

    private void apply(AbstractSetting type, ParamModel instance) {
        applying = true;
        try {
            for (Object value : type.getOwnProperties().values()) {
                PropertyDefinition property = (PropertyDefinition) value;
                String text = saved.getProperty(key(type, property));
                if (text != null) {
                    property.writeText(instance, text);
                }
            }
        } finally {
            applying = false;
        }
    }

    /** Saves the values of the auto-saved types' instances. */
    public void save() {
        if (applying) {
            return;
        }
        for (Map.Entry<AbstractSetting, ParamModel> entry : instances.entrySet()) {
            AbstractSetting type = entry.getKey();
            if (type.isAutoSaved()) {
                for (Object value : type.getOwnProperties().values()) {
                    PropertyDefinition property = (PropertyDefinition) value;
                    String text = property.readText(entry.getValue());
                    if (text != null) {
                        saved.setProperty(key(type, property), text);
                    } else {
                        saved.remove(key(type, property));
                    }
                }
            }
        }
        File file = getFile();
        try {
            Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
            try (OutputStream out = Files.newOutputStream(file.toPath())) {
                saved.store(out, "Float settings");
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException("can't save the settings to " + file, e);
        }
    }

    private static String key(AbstractSetting type, PropertyDefinition property) {
        return type.getTypeName() + "." + property.getName();
    }
}
