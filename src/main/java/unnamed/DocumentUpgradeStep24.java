/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep24 extends VersionedFileUpgrade {
    public DocumentUpgradeStep24() {
        super(1320168385988L);
    }
}
