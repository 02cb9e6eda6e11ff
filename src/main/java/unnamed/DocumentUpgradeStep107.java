/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep107 extends VersionedFileUpgrade {
    public DocumentUpgradeStep107() {
        super(1417753310898L);
    }
}
