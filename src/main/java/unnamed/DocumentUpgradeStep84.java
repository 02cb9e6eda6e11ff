/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep84 extends VersionedFileUpgrade {
    public DocumentUpgradeStep84() {
        super(1373320393611L);
    }
}
