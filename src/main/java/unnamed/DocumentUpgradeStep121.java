/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep121 extends VersionedFileUpgrade {
    public DocumentUpgradeStep121() {
        super(1503337540153L);
    }
}
