/*
 * Holds file attributes where a value counts only once its setter has run. Each setter records its
 * field in presentFields, and each getter asserts that record. hasAllFields, getMissingFields,
 * require and requireAll let callers check a whole set of fields before reading any of them.
 * clearAll and copyFrom reset or replace values and presence together, so the two stay in step.
 */
package unnamed;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

public class FileAttributes {

    /**
     * Fields set since construction, the last clearAll or the last copyFrom; an absent field's
     * value is only a default.
     */
    private EnumSet presentFields = EnumSet.noneOf(FileField.class);
    private boolean file;
    private boolean directory;
    private long lastModifiedTime;
    private long length;
    private boolean canRead;
    private boolean canWrite;

    public void clearAll() {
        presentFields.clear();
        file = false;
        directory = false;
        lastModifiedTime = 0;
        length = 0;
        canRead = false;
        canWrite = false;
    }

    public boolean hasField(final FileField field) {
        return presentFields.contains(field);
    }

    /**
     * An empty set yields true; the loop stops at the first absent field, and every element must
     * be a FileField or the cast fails.
     */
    public boolean hasAllFields(final Set fields) {
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            if (!hasField((FileField) it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new EnumSet that is empty when all fields are present; with only LENGTH set,
     * asking for LENGTH and IS_FILE returns just IS_FILE.
     */
    public Set getMissingFields (final Set subset) {
        final EnumSet retval = EnumSet.noneOf(FileField.class);
        final Iterator it = subset.iterator();
        while (it.hasNext()) {
            FileField f = (FileField) it.next();
            if (!hasField(f)) {
                retval.add(f);
            }
        }
        return retval;
    }

    /**
     * Stops at the first missing field in iteration order, so only that one is named in the
     * exception.
     */
    public void requireAll(final Set subset) {
        final Iterator it = subset.iterator();
        while (it.hasNext()) {
            require((FileField) it.next());
        }
    }

    public void require(final FileField field) {
        if (!hasField(field)) {
            // sneakyThrow never returns, so this throw is never reached; it only tells the
            // compiler the branch ends. The IOException still escapes even though require declares
            // no checked exception.
            throw FileAttributes.<RuntimeException>sneakyThrow(
                    new IOException("Required field " + field.getFieldName() + " was not provided"));
        }
    }

    public boolean getFile() {
        // The check runs only with assertions enabled; without them an unset boolean field reads
        // as false.
        assert IoAssert.check(
                hasField(FileField.IS_FILE));
        return file;
    }

    public void setFile(final boolean file) {
        presentFields.add(FileField.IS_FILE);
        this.file = file;
    }

    public boolean getDirectory() {
        assert IoAssert.check(
                hasField(FileField.IS_DIRECTORY));

        return directory;
    }

    public void setDirectory(final boolean directory) {
        presentFields.add(FileField.IS_DIRECTORY);
        this.directory = directory;
    }

    public long getLength() {
        assert IoAssert.check(hasField(FileField.LENGTH));
        return length;
    }

    public void setLength(final long length) {
        assert IoAssert.check(length >= 0);
        presentFields.add(FileField.LENGTH);
        this.length = length;
    }

    public long getLastModifiedTime() {
        assert IoAssert.check(hasField(FileField.LAST_MODIFIED_TIME));
        return lastModifiedTime;
    }

    public void setLastModifiedTime(final long lastModifiedTime) {
        presentFields.add(FileField.LAST_MODIFIED_TIME);
        this.lastModifiedTime = lastModifiedTime;
    }

    public boolean getCanRead() {
        assert IoAssert.check(
                presentFields.contains(FileField.CAN_READ));
        return canRead;
    }

    public void setCanRead(final boolean canRead) {
        presentFields.add(FileField.CAN_READ);
        this.canRead = canRead;
    }

    public boolean getCanWrite() {
        assert IoAssert.check(
                presentFields.contains(FileField.CAN_WRITE));
        return canWrite;
    }

    public void setCanWrite(final boolean canWrite) {
        presentFields.add(FileField.CAN_WRITE);
        this.canWrite = canWrite;
    }

    public void copyFrom(final FileAttributes other) {
        presentFields.clear();
        presentFields.addAll(other.presentFields);

        file = other.file;
        directory = other.directory;
        lastModifiedTime = other.lastModifiedTime;
        length = other.length;
        canRead = other.canRead;
        canWrite = other.canWrite;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased, and require binds T to RuntimeException, so the
        // compiler needs no throws clause for the IOException.
        throw (T) thrown;
    }
}
