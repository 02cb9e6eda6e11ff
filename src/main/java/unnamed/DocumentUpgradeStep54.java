/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep54 extends VersionedFileUpgrade {
    public DocumentUpgradeStep54() {
        super(1345378868473L);
    }
}
