/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep73 extends VersionedFileUpgrade {
    public DocumentUpgradeStep73() {
        super(1361345507380L);
    }
}
