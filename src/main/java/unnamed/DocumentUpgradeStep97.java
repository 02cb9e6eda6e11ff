/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep97 extends VersionedFileUpgrade {
    public DocumentUpgradeStep97() {
        super(1389160738438L);
    }
}
