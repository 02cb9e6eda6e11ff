/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep10 extends VersionedFileUpgrade {
    public DocumentUpgradeStep10() {
        super(1308403494161L);
    }
}
