/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep157 extends VersionedFileUpgrade {
    public DocumentUpgradeStep157() {
        super(1642630619750L);
    }
}
