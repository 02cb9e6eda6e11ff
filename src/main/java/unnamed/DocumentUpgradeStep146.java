/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep146 extends VersionedFileUpgrade {
    public DocumentUpgradeStep146() {
        super(1610504064331L);
    }
}
