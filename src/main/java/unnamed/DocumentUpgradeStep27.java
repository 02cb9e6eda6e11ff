/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep27 extends VersionedFileUpgrade {
    public DocumentUpgradeStep27() {
        super(1322689434236L);
    }
}
