/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep57 extends VersionedFileUpgrade {
    public DocumentUpgradeStep57() {
        super(1347899916721L);
    }
}
