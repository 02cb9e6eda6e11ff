/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep37 extends VersionedFileUpgrade {
    public DocumentUpgradeStep37() {
        super(1331092928398L);
    }
}
