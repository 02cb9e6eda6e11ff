/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep80 extends VersionedFileUpgrade {
    public DocumentUpgradeStep80() {
        super(1368446441357L);
    }
}
