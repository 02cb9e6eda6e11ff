/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep34 extends VersionedFileUpgrade {
    public DocumentUpgradeStep34() {
        super(1328571880149L);
    }
}
