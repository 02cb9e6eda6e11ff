/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep21 extends VersionedFileUpgrade {
    public DocumentUpgradeStep21() {
        super(1317647337739L);
    }
}
