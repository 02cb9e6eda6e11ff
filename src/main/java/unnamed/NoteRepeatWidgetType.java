/*
 * Singleton type descriptor that places NoteRepeatWidget under the detail widget base type in the
 * core/detail_editor module, with no properties of its own.
 */
package unnamed;

import java.util.List;

public class NoteRepeatWidgetType extends DetailWidgetType {
    public static final NoteRepeatWidgetType INSTANCE = new NoteRepeatWidgetType();

    private NoteRepeatWidgetType() {
        super("note_repeat_widget",
              4106);
    }

    @Override
    public void init() {
        setSuperType(DetailWidgetType.BASE_TYPE);
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public Class getObjectClass() {
        return NoteRepeatWidget.class;
    }

    /**
     * Returns a bare widget from the protected constructor, without the initWith and completeInit
     * steps that NoteRepeatWidget.create runs.
     */
    protected NoteRepeatWidget createInstance() {
        return new NoteRepeatWidget();
    }

    @Override
    public String getModuleId() {
        return "core/detail_editor";
    }
}
