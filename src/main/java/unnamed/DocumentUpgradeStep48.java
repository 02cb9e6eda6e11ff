/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep48 extends VersionedFileUpgrade {
    public DocumentUpgradeStep48() {
        super(1340336771976L);
    }
}
