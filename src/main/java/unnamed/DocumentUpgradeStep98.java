/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep98 extends VersionedFileUpgrade {
    public DocumentUpgradeStep98() {
        super(1390379226501L);
    }
}
