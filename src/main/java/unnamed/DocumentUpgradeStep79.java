/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep79 extends VersionedFileUpgrade {
    public DocumentUpgradeStep79() {
        super(1366387603877L);
    }
}
