/*
 * Describes NoteRepeatState detail objects to the detail editor and exposes the repeat count as an
 * integer property. The int and listener accessors each switch on a property id, call the matching
 * NoteRepeatState method and pass any other id to the superclass. Ids 14, 8230 and 11968 are
 * handled, but not all of them in every accessor. The singleton INSTANCE and the lazily built
 * repeatCountParam are static state that every caller shares.
 */
package unnamed;

import java.util.List;

public class NoteRepeatTimeBendType extends DetailObjectType<NoteRepeatState> {
    public static final NoteRepeatTimeBendType INSTANCE;

    private static IntegerProperty repeatCountParam;

    private NoteRepeatTimeBendType() {
        super("note_repeat_time_bend_widget",
                4107);
    }

    @Override
    public void init() {
        setSuperType(DetailObjectType.BASE_TYPE);
    }

    @Override
    protected void collectProperties(final List list) {
        super.collectProperties(list);
        addProperty(this.getRepeatCountParam(), list);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public Class getObjectClass() {
        return NoteRepeatState.class;
    }

    protected NoteRepeatState createInstance() {
        return new NoteRepeatState();
    }

    @Override
    public String getModuleId() {
        return "core/detail_editor";
    }

    /**
     * Built on first call and cached in the static field, so every caller gets one shared
     * property. It passes INSTANCE as its owner, so it must be called only after the static block
     * has assigned INSTANCE.
     */
    public IntegerProperty getRepeatCountParam() {
        if (repeatCountParam == null) {
            repeatCountParam =
                    new IntegerProperty("repeat_count", 11968, NoteRepeatTimeBendType.INSTANCE, 0, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        assert Check.that(repeatCountParam != null);

        return repeatCountParam;
    }

    // Writes the stored field directly, without going through the setter.
    protected void setIntSetting(final NoteRepeatState detail, final int propertyId, final int value) {
        assert Check.that(detail != null);

        assert Check.that(propertyId != 0);

        // Only id 11968 is written here, straight into the field. Every other id goes to the
        // superclass.
        switch(propertyId) {
            case 11968:
                detail.repeatCount = value;
                break;

            default:
                super.setIntSetting(detail, propertyId, value);
        }

    }

    /**
     * Reads id 14 through getCoreValue, 8230 through getTimeBend and 11968 through getRepeatCount.
     * The Check.that asserts run only when Java assertions are enabled, so otherwise a null detail
     * reaches the switch.
     */
    public int getIntSetting(final NoteRepeatState detail, final int propertyId) {
        assert Check.that(detail != null);
        assert Check.that(propertyId != 0);
        switch(propertyId) {
            case 14:
                return detail.getCoreValue();

            case 8230:
                return detail.getTimeBend();

            case 11968:
                return detail.getRepeatCount();

            default:
                return super.getIntSetting(detail, propertyId);
        }
    }

    /**
     * Unlike setIntSetting, this writes through the setters, and it also accepts id 8230.
     */
    public void putIntSetting(final NoteRepeatState detail, final int propertyId, final int value) {
        assert Check.that(detail != null);
        assert Check.that(propertyId != 0);
        switch(propertyId) {
            case 8230:
                detail.setTimeBend(value);
                break;

            case 11968:
                detail.setRepeatCount(value);
                break;

            default:
                super.putIntSetting(detail, propertyId, value);
        }

    }

    public void setSettingValue(final NoteRepeatState detail, final int propertyId, final int value) {
        assert Check.that(detail != null);
        assert Check.that(propertyId != 0);
        switch(propertyId) {
            case 11968:
                // The repeat count goes through updateRepeatCount, a third path apart from the
                // direct field write and setRepeatCount.
                detail.updateRepeatCount(value);
                break;

            default:
                super.setSettingValue(detail, propertyId, value);
        }

    }

    /**
     * Passes the listener to the add method for time bend or repeat count. putObjectSetting below
     * mirrors this with the remove methods, so remove a listener under the same id it was added
     * with.
     */
    public void setObjectSetting(final NoteRepeatState detail, final int propertyId, final ChangeListener listener) {
        assert Check.that(detail != null);
        assert Check.that(propertyId != 0);
        switch(propertyId) {
            case 8230:
                detail.addTimeBendListener(listener);
                break;

            case 11968:
                detail.addRepeatCountListener(listener);
                break;

            default:
                super.setObjectSetting(detail, propertyId, listener);
        }

    }

    public void putObjectSetting(final NoteRepeatState detail, final int propertyId, final ChangeListener listener) {
        assert Check.that(detail != null);
        assert Check.that(propertyId != 0);
        switch(propertyId) {
            case 8230:
                detail.removeTimeBendListener(listener);
                break;

            case 11968:
                detail.removeRepeatCountListener(listener);
                break;

            default:
                super.putObjectSetting(detail, propertyId, listener);
        }

    }

    static {
        // INSTANCE is assigned first and the cache is cleared after it, so getRepeatCountParam
        // later builds the property with a non-null owner.
        INSTANCE = new NoteRepeatTimeBendType();
        repeatCountParam = null;
    }
}
