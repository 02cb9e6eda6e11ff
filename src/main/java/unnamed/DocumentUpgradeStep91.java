/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep91 extends VersionedFileUpgrade {
    public DocumentUpgradeStep91() {
        super(1381849810056L);
    }
}
