/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep38 extends VersionedFileUpgrade {
    public DocumentUpgradeStep38() {
        super(1331933277814L);
    }
}
