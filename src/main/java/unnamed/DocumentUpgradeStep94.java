/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep94 extends VersionedFileUpgrade {
    public DocumentUpgradeStep94() {
        super(1385505274247L);
    }
}
