/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep135 extends VersionedFileUpgrade {
    public DocumentUpgradeStep135() {
        super(1592416680488L);
    }
}
