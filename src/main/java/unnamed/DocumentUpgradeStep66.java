/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep66 extends VersionedFileUpgrade {
    public DocumentUpgradeStep66() {
        super(1355463061467L);
    }
}
