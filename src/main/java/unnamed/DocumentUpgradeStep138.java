/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep138 extends VersionedFileUpgrade {
    public DocumentUpgradeStep138() {
        super(1597349603354L);
    }
}
