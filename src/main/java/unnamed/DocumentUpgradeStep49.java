/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep49 extends VersionedFileUpgrade {
    public DocumentUpgradeStep49() {
        super(1341177121392L);
    }
}
