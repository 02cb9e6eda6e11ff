/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep61 extends VersionedFileUpgrade {
    public DocumentUpgradeStep61() {
        super(1351261314386L);
    }
}
