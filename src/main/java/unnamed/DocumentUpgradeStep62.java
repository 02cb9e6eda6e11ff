/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep62 extends VersionedFileUpgrade {
    public DocumentUpgradeStep62() {
        super(1352101663802L);
    }
}
