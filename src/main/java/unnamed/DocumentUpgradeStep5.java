/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep5 extends VersionedFileUpgrade {
    public DocumentUpgradeStep5() {
        super(1304201747080L);
    }
}
