/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep77 extends VersionedFileUpgrade {
    public DocumentUpgradeStep77() {
        super(1364706905045L);
    }
}
