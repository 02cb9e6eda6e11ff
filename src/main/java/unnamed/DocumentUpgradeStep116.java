/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep116 extends VersionedFileUpgrade {
    public DocumentUpgradeStep116() {
        super(1459868524700L);
    }
}
