/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep7 extends VersionedFileUpgrade {
    public DocumentUpgradeStep7() {
        super(1305882445913L);
    }
}
