/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep42 extends VersionedFileUpgrade {
    public DocumentUpgradeStep42() {
        super(1335294675479L);
    }
}
