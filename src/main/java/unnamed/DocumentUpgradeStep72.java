/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep72 extends VersionedFileUpgrade {
    public DocumentUpgradeStep72() {
        super(1360505157964L);
    }
}
