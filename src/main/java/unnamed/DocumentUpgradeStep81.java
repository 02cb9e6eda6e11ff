/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep81 extends VersionedFileUpgrade {
    public DocumentUpgradeStep81() {
        super(1369664929421L);
    }
}
