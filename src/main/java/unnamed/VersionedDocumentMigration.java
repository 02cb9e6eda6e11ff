package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

// A document converter known only by its timestamp (see VersionedFileUpgrade).
public class VersionedDocumentMigration extends VersionedFileUpgrade {
    /**
     * Passes the timestamp through unchanged; formats select and order converters by it.
     */
    public VersionedDocumentMigration(long timestamp) {
        super(timestamp);
    }
}
