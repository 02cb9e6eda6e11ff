/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep4 extends VersionedFileUpgrade {
    public DocumentUpgradeStep4() {
        super(1303361397664L);
    }
}
