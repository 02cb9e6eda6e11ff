/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep65 extends VersionedFileUpgrade {
    public DocumentUpgradeStep65() {
        super(1354622712051L);
    }
}
