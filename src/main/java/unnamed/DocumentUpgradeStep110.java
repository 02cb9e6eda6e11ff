/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep110 extends VersionedFileUpgrade {
    public DocumentUpgradeStep110() {
        super(1442962193923L);
    }
}
