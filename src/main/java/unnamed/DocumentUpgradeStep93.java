/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep93 extends VersionedFileUpgrade {
    public DocumentUpgradeStep93() {
        super(1384286786184L);
    }
}
