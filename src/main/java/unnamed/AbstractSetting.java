package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

/**
 * Base of every type descriptor (settings, widget, model, enum and symbol types): a named type with a
 * program-wide id, its properties (each with name, id and default) and its attributes. Its instances are
 * {@link ParamModel}s whose values it reads and writes by property id; an id a type does not know goes to
 * its base, which refuses it.
 *
 * A type is set up once, after it has been registered with a {@link SettingsDomain}, in three passes
 * (run by its module, or by {@link SettingsRegistry#setUp}):
 * <ol>
 * <li>{@link #rfs()} declares the type: it calls the first set-up hook of each family of types
 * ({@code registerSettings}, {@code init}, {@code initialize}, ...), which links the type to its base or
 * already collects its properties;</li>
 * <li>{@link #g2E()} collects the properties of a type whose first hook did not: it calls the collectors
 * ({@code collectSettings(List)}, {@code addProperties(List)}, ...) with the domain's property list;</li>
 * <li>{@link #wuj()} completes the type: it calls the closing hooks ({@code reset}, {@code postInit}, ...).</li>
 * </ol>
 * Each family of subclasses overrides one name of each hook; the others stay the base's.
 */
public abstract class AbstractSetting<T extends ParamVisitor> implements ContextProvider, ValueType, ModelType, FactoryType {
    private final String typeName;
    private final int typeId;
    private final Map<Integer, PropertyDefinition> properties = new LinkedHashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<AbstractSetting> superTypes = new ArrayList<>();
    private SettingsDomain domain;
    private boolean collected;
    private int stage;

    protected AbstractSetting(String typeName, int typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    /** A type known only by its class (the module types generated without a name). */
    protected AbstractSetting() {
        this.typeName = getClass().getSimpleName();
        this.typeId = 0;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    /** The properties of this type, by id, in the order they were added. */
    public Map<Integer, PropertyDefinition> getOwnProperties() {
        return Collections.unmodifiableMap(properties);
    }

    public PropertyDefinition getProperty(int id) {
        return properties.get(id);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /** How far set-up has come: 0 before the first pass, 3 after the last. */
    public int getStage() {
        return stage;
    }

    //////////////////////////////////////////
    // Domain

    /** Registers this type with a domain (a type registered again moves to the new domain). */
    void attach(SettingsDomain domain) {
        this.domain = domain;
    }

    public SettingsDomain getSettingsDomain() {
        return domain;
    }

    public SettingsDomain getOwner() {
        return domain;
    }

    public SettingsDomain getModel() {
        return domain;
    }

    //////////////////////////////////////////
    // The three set-up passes

    /** Pass 1: declares the type. */
    public void rfs() {
        if (!enterStage(1)) {
            return;
        }
        registerSettings();
        resetToDefaults();
        populateProperties();
        addProperties();
        addDefaultContexts();
        init();
        initialize();
        initProperties();
        initStates();
        registerOptions();
        registerDefaults();
        register();
        initParams();
        populateDefault();
        applyDefaults();
    }

    /** Pass 2: collects the properties of a type whose first hook did not. */
    public void g2E() {
        if (!enterStage(2)) {
            return;
        }
        if (!collected) {
            List list = requireDomain().getRegistry().getPropertyList();
            collectSettings(list);
            addProperties(list);
            addContexts(list);
            initFields(list);
            collectFields(list);
            collect(list);
            collectProperties(list);
            addStates(list);
            registerOptions(list);
            registerEntries(list);
            register(list);
            collectParams(list);
            populate(list);
            addAttributes(list);
        }
    }

    /** Pass 3: completes the type. */
    public void wuj() {
        if (!enterStage(3)) {
            return;
        }
        reset();
        completeSetup();
        resetState();
        postInit();
        finish();
        setUp();
        registerParams();
        resetAll();
        dispose();
    }

    /** Enters the given pass; false if the type has been through it already (set-up runs once). */
    private boolean enterStage(int next) {
        if (stage >= next) {
            return false;
        }
        if (stage != next - 1) {
            throw new IllegalStateException(typeName + ": set-up pass " + next + " before pass " + (next - 1));
        }
        requireDomain();
        stage = next;
        return true;
    }

    private SettingsDomain requireDomain() {
        if (domain == null) {
            throw new IllegalStateException(typeName + " is not registered");
        }
        return domain;
    }

    // First hooks: a family links its types to their base here, or collects their properties.
    public void registerSettings() {
    }

    public void resetToDefaults() {
    }

    public void populateProperties() {
    }

    public void addProperties() {
    }

    public void addDefaultContexts() {
    }

    public void init() {
    }

    public void initialize() {
    }

    public void initProperties() {
    }

    public void initStates() {
    }

    public void registerOptions() {
    }

    public void registerDefaults() {
    }

    public void register() {
    }

    public void initParams() {
    }

    public void populateDefault() {
    }

    public void applyDefaults() {
    }

    // Collectors: each subclass adds its own properties after its base's (the base has none of its own).
    protected void collectSettings(List list) {
        collected = true;
    }

    protected void addProperties(List list) {
        collected = true;
    }

    protected void addContexts(List list) {
        collected = true;
    }

    protected void initFields(List list) {
        collected = true;
    }

    protected void collectFields(List list) {
        collected = true;
    }

    protected void collect(List list) {
        collected = true;
    }

    protected void collectProperties(List list) {
        collected = true;
    }

    protected void addStates(List list) {
        collected = true;
    }

    protected void registerOptions(List list) {
        collected = true;
    }

    protected void registerEntries(List list) {
        collected = true;
    }

    protected void register(List list) {
        collected = true;
    }

    protected void collectParams(List list) {
        collected = true;
    }

    protected void populate(List list) {
        collected = true;
    }

    protected void addAttributes(List list) {
        collected = true;
    }

    // Closing hooks.
    public void reset() {
    }

    public void completeSetup() {
    }

    public void resetState() {
    }

    public void postInit() {
    }

    public void finish() {
    }

    public void setUp() {
    }

    public void registerParams() {
    }

    public void resetAll() {
    }

    public void dispose() {
    }

    //////////////////////////////////////////
    // Properties and attributes

    /** Adds a property of this type: to the type's own table and to the given list of the domain. */
    protected void addProperty(PropertyDefinition property, List list) {
        assert property.getOwner() == this;
        if (properties.containsKey(property.getId()) && properties.get(property.getId()) != property) {
            throw new IllegalStateException(typeName + ": two properties with id " + property.getId());
        }
        properties.put(property.getId(), property);
        if (!list.contains(property)) {
            list.add(property);
        }
    }

    protected void addSetting(PropertyDefinition property, List list) {
        addProperty(property, list);
    }

    protected void addField(PropertyDefinition property, List list) {
        addProperty(property, list);
    }

    protected void addParam(PropertyDefinition property, List list) {
        addProperty(property, list);
    }

    protected void populateProperty(PropertyDefinition property, List list) {
        addProperty(property, list);
    }

    protected void initField(PropertyDefinition property, List list) {
        addProperty(property, list);
    }

    protected void registerProperties(PropertyDefinition property, List list) {
        addProperty(property, list);
    }

    protected void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    protected void setProperty(String name, Object value) {
        setAttribute(name, value);
    }

    //////////////////////////////////////////
    // Supertypes, linked in the first pass

    public List<AbstractSetting> getSuperTypes() {
        return Collections.unmodifiableList(superTypes);
    }

    protected void initSuperclasses(List types) {
        superTypes.clear();
        superTypes.addAll(types);
    }

    protected void setSuperType(AbstractSetting type) {
        initSuperclasses(List.of(type));
    }

    protected void setParent(AbstractSetting type) {
        setSuperType(type);
    }

    protected void setSpec(AbstractSetting type) {
        setSuperType(type);
    }

    //////////////////////////////////////////
    // Instances

    /** Whether the settings of this type are saved, on each change, and loaded at start. */
    public boolean isAutoSaved() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public Class getSettingsClass() {
        return getStateClass();
    }

    public Class getStateClass() {
        throw new IllegalStateException(typeName + " has no instance class");
    }

    /** Whether the instances of this type are kept as state (of a view), not as part of a document. */
    public boolean isStateful() {
        return false;
    }

    public boolean isTransient() {
        return false;
    }

    /** The settings instance of this type that the registry it is registered with keeps. */
    public ParamModel getRegisteredInstance() {
        return getSettingsDomain().getRegistry().getInstance(this);
    }

    /** The instance of this type that the settings registry keeps: a new one with the defaults. */
    public ParamModel getSettingsInstance() {
        Object value = getValueType();
        return value instanceof ParamModel ? (ParamModel) value : createSettings();
    }

    /** The class of this type's instances. */
    public Class getInstanceClass() {
        return getStateClass();
    }

    protected ParamModel createSettings() {
        return createStateBase();
    }

    protected ParamModel createStateBase() {
        return (ParamModel) createState();
    }

    protected T createState() {
        return (T) createModel();
    }

    protected ParamModel createModel() {
        throw noInstances();
    }

    /** The default state of this type. */
    public T getState() {
        return createState();
    }

    public Class getEntryClass() {
        return getStateClass();
    }

    public Class getItemClass() {
        throw noInstanceClass();
    }

    protected ParamModel newItemModel() {
        return createModel();
    }

    /** Whether one instance of this type is shared by all that refer to it. */
    public boolean isShared() {
        return false;
    }

    public boolean isExecutable() {
        return false;
    }

    public boolean isTemporary() {
        return false;
    }

    //////////////////////////////////////////
    // Values by property id: the base knows no property, so every id that reaches it is refused.

    protected IllegalStateException noInstances() {
        return new IllegalStateException(typeName + " creates no instances");
    }

    protected IllegalStateException noInstanceClass() {
        return new IllegalStateException(typeName + " has no instance class");
    }

    protected RuntimeException unknownProperty(int id) {
        return new IllegalArgumentException(typeName + " has no property with id " + id);
    }

    protected void storeStringField(T settings, int id, String value) {
        throw unknownProperty(id);
    }

    public String getStringValue(T settings, int id) {
        throw unknownProperty(id);
    }

    public void setStringValue(T settings, int id, String value) {
        throw unknownProperty(id);
    }

    public void updateStringValue(T settings, int id, String value) {
        throw unknownProperty(id);
    }

    public void setObjectValue(T settings, int id, ChangeListener listener) {
        throw unknownProperty(id);
    }

    public void storeObjectValue(T settings, int id, ChangeListener listener) {
        throw unknownProperty(id);
    }

    protected void storeBooleanField(T settings, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBooleanValue(T settings, int id) {
        throw unknownProperty(id);
    }

    public void setBooleanValue(T settings, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void updateBooleanValue(T settings, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void updateObjectValue(T settings, int id, ChangeListener listener) {
        throw unknownProperty(id);
    }

    public double getDoubleValue(T settings, int id) {
        throw unknownProperty(id);
    }

    public void setDoubleValue(T settings, int id, double value) {
        throw unknownProperty(id);
    }

    public void replaceObjectValue(T settings, int id, ChangeListener listener) {
        throw unknownProperty(id);
    }

    /** The value type of this type: its default instance, or the class of its values. */
    public Object getValueType() {
        return createSettings();
    }

    public boolean readFlagBase(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    public void applyFlagBase(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void writeFlagBase(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void applyToggleBase(ParamVisitor instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void writeValueBase(ParamVisitor instance, int id, ChangeListener listener) {
        throw unknownProperty(id);
    }

    public void readValueBase(ParamVisitor instance, int id, ChangeListener listener) {
        throw unknownProperty(id);
    }

    // Values by property id of the model and document types.

    protected void setIntField(ParamModel instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int getIntField(ParamModel instance, int id) {
        throw unknownProperty(id);
    }

    protected void addListItem(T instance, int id, PortRef value) {
        throw unknownProperty(id);
    }

    protected void removeListItem(T instance, int id, PortRef value) {
        throw unknownProperty(id);
    }

    protected void clearList(T instance, int id) {
        throw unknownProperty(id);
    }

    protected void setListEntryFlag(T instance, int id, ParamModel value, int value2, boolean value3) {
        throw unknownProperty(id);
    }

    protected void setListEntry(T instance, int id, ParamModel value, int value2) {
        throw unknownProperty(id);
    }

    public int indexOfListEntry(T instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getListEntry(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int getListCount(T instance, int id) {
        throw unknownProperty(id);
    }

    public List getList(T instance, int id) {
        throw unknownProperty(id);
    }

    protected void setListField(T instance, int id, List value) {
        throw unknownProperty(id);
    }

    public void setBooleanArrayProperty(T instance, int id, boolean[] value) {
        throw unknownProperty(id);
    }

    public void setBooleanArrayValue(T instance, int id, boolean[] value) {
        throw unknownProperty(id);
    }

    protected void setBooleanArrayField(T instance, int id, boolean[] value) {
        throw unknownProperty(id);
    }

    public boolean[] getBooleanArray(T instance, int id) {
        throw unknownProperty(id);
    }

    protected void setStringProperty(T instance, int id, String value) {
        throw unknownProperty(id);
    }

    protected void setStringField(T instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void setIntValue(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    protected void setIntProperty(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    protected void setIntField(ParamVisitor instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int getIntField(ParamVisitor instance, int id) {
        throw unknownProperty(id);
    }

    public void setBooleanProperty(T instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(T instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void removeListener(T instance, int id, ItemListener value) {
        throw unknownProperty(id);
    }

    protected void addListener(T instance, int id, ItemListener value) {
        throw unknownProperty(id);
    }

    protected void clearValues(T instance, int id) {
        throw unknownProperty(id);
    }

    protected void removeItem(T instance, int id, ParamModel value, int value2, boolean value3) {
        throw unknownProperty(id);
    }

    protected void insertItem(T instance, int id, ParamModel value, int value2) {
        throw unknownProperty(id);
    }

    public int indexOf(T instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getItemAt(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int sizeOf(T instance, int id) {
        throw unknownProperty(id);
    }

    public List getValues(T instance, int id) {
        throw unknownProperty(id);
    }

    protected void setValues(T instance, int id, List value) {
        throw unknownProperty(id);
    }

    public int getIntProperty(T instance, int id) {
        throw unknownProperty(id);
    }

    public void applyIntProperty(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public void applyIntPropertyLater(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public String getStringProperty(T instance, int id) {
        throw unknownProperty(id);
    }

    public void applyStringProperty(T instance, int id, String value) {
        throw unknownProperty(id);
    }

    public void applyStringPropertyLater(T instance, int id, String value) {
        throw unknownProperty(id);
    }

    protected void setObjectProperty(T instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public ParamModel getObjectProperty(T instance, int id) {
        throw unknownProperty(id);
    }

    public void applyObjectProperty(T instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    public void applyObjectPropertyLater(T instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    protected void setPortProperty(T instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    protected void applyPortProperty(T instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    protected void setListProperty(T instance, int id, List value) {
        throw unknownProperty(id);
    }

    public List getListProperty(T instance, int id) {
        throw unknownProperty(id);
    }

    public int getPortCount(T instance, int id) {
        throw unknownProperty(id);
    }

    public ParamModel getPortAt(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int indexOfPort(T instance, int id, ParamModel value) {
        throw unknownProperty(id);
    }

    protected void setPortAt(T instance, int id, ParamModel value, int value2) {
        throw unknownProperty(id);
    }

    protected void setPortAtWithFlag(T instance, int id, ParamModel value, int value2, boolean value3) {
        throw unknownProperty(id);
    }

    protected void clearPorts(T instance, int id) {
        throw unknownProperty(id);
    }

    protected void setConnection(T instance, int id, Connection value) {
        throw unknownProperty(id);
    }

    protected void applyConnection(T instance, int id, Connection value) {
        throw unknownProperty(id);
    }

    @Override
    public String toString() {
        return typeName + " (" + typeId + ")";
    }
}
