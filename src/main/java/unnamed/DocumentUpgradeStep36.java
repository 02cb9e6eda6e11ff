/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep36 extends VersionedFileUpgrade {
    public DocumentUpgradeStep36() {
        super(1330252578982L);
    }
}
