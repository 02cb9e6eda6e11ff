/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep43 extends VersionedFileUpgrade {
    public DocumentUpgradeStep43() {
        super(1336135024895L);
    }
}
