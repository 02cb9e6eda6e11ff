/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep165 extends VersionedFileUpgrade {
    public DocumentUpgradeStep165() {
        super(1700714614571L);
    }
}
