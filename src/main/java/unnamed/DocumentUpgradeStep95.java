/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep95 extends VersionedFileUpgrade {
    public DocumentUpgradeStep95() {
        super(1386723762311L);
    }
}
