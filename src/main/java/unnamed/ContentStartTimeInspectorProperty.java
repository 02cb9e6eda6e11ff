/*
 * Describes a ContentStartTime property as a singleton, built once in the static block through the
 * private constructor. Its spec is InspectorPropertyBase.DEFAULT, and it adds the "not_engine"
 * property, set to TRUE, after the superclass fields.
 */
package unnamed;

import java.util.List;

public class ContentStartTimeInspectorProperty extends InspectorPropertyBase {
    public static final ContentStartTimeInspectorProperty INSTANCE;

    private ContentStartTimeInspectorProperty() {
        super("content_start_time_inspector_property", 2009);
    }

    @Override
    public void initialize() {
        this.setSpec(InspectorPropertyBase.DEFAULT);
    }

    @Override
    protected void initFields(final List list) {
        super.initFields(list);
        this.setProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getItemClass() {
        return ContentStartTime.class;
    }

    protected ContentStartTime newItem() {
        return new ContentStartTime();
    }

    @Override
    public String getKind() {
        return "property";
    }

    @Override
    protected ValueField getField() {
        // getField and newItemModel both return a new ContentStartTime on each call, so one class
        // serves as both the field and the model.
        return this.newItem();
    }

    @Override
    protected com.drarovan.ramona.core.ParamModel newItemModel() {
        return this.newItem();
    }

    static {
        INSTANCE = new ContentStartTimeInspectorProperty();
    }
}
