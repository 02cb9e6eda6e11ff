/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep47 extends VersionedFileUpgrade {
    public DocumentUpgradeStep47() {
        super(1339496422560L);
    }
}
