/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep16 extends VersionedFileUpgrade {
    public DocumentUpgradeStep16() {
        super(1313445590658L);
    }
}
