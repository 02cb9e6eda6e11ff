/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep9 extends VersionedFileUpgrade {
    public DocumentUpgradeStep9() {
        super(1307563144745L);
    }
}
