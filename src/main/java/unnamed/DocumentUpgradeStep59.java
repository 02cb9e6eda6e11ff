/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep59 extends VersionedFileUpgrade {
    public DocumentUpgradeStep59() {
        super(1349580615554L);
    }
}
