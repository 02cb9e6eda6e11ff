/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep132 extends VersionedFileUpgrade {
    public DocumentUpgradeStep132() {
        super(1587483757622L);
    }
}
