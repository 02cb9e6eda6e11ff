/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep149 extends VersionedFileUpgrade {
    public DocumentUpgradeStep149() {
        super(1615436987197L);
    }
}
