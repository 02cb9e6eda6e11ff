/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep88 extends VersionedFileUpgrade {
    public DocumentUpgradeStep88() {
        super(1378194345866L);
    }
}
