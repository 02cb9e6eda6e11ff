/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep32 extends VersionedFileUpgrade {
    public DocumentUpgradeStep32() {
        super(1326891181317L);
    }
}
