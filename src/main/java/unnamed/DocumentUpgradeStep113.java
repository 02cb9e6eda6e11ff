/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep113 extends VersionedFileUpgrade {
    public DocumentUpgradeStep113() {
        super(1459658652944L);
    }
}
