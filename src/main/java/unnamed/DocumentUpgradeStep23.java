/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep23 extends VersionedFileUpgrade {
    public DocumentUpgradeStep23() {
        super(1319328036572L);
    }
}
