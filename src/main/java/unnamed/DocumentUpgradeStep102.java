/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep102 extends VersionedFileUpgrade {
    public DocumentUpgradeStep102() {
        super(1400998695983L);
    }
}
