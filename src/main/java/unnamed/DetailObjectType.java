package unnamed;

import com.drarovan.ramona.core.ParamModel;

/**
 * Base of the types of this family; its static instance is the base detail object type, which the family's types link
 * to in their first set-up pass.
 */
public class DetailObjectType<T extends ParamModel> extends AbstractSetting<T> {
    public static final DetailObjectType BASE_TYPE = new DetailObjectType("detail_object", 0);

    protected DetailObjectType(String name, int id) {
        super(name, id);
    }

    public Class getObjectClass() {
        throw noInstanceClass();
    }

    public String getModuleId() {
        return "";
    }

    protected void setIntSetting(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public int getIntSetting(T instance, int id) {
        throw unknownProperty(id);
    }

    public void putIntSetting(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public void setSettingValue(T instance, int id, int value) {
        throw unknownProperty(id);
    }

    public void setObjectSetting(T instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }

    public void putObjectSetting(T instance, int id, ChangeListener value) {
        throw unknownProperty(id);
    }
}
