package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

// A document converter known only by its timestamp (see VersionedFileUpgrade).
public class VersionedDocumentConversion extends VersionedFileUpgrade {
    public VersionedDocumentConversion(long timestamp) {
        super(timestamp);
    }
}
