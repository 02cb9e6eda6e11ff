/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep83 extends VersionedFileUpgrade {
    public DocumentUpgradeStep83() {
        super(1372101905548L);
    }
}
