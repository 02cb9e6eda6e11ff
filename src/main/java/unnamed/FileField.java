/*
 * Each constant carries the lower-case key that getFieldName returns, such as "last_modified_time"
 * for LAST_MODIFIED_TIME, set once in the constructor.
 */
package unnamed;

// The fields of a FileAttributes record.
public enum FileField {
    IS_FILE("is_file"),
    IS_DIRECTORY("is_directory"),
    LENGTH("length"),
    LAST_MODIFIED_TIME("last_modified_time"),
    CAN_READ("can_read"),
    CAN_WRITE("can_write");

    private final String fieldName;

    FileField(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }
}
