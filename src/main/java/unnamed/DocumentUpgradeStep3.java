/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep3 extends VersionedFileUpgrade {
    public DocumentUpgradeStep3() {
        super(1302521048248L);
    }
}
