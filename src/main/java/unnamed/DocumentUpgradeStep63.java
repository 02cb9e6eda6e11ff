/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep63 extends VersionedFileUpgrade {
    public DocumentUpgradeStep63() {
        super(1352942013219L);
    }
}
