/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep67 extends VersionedFileUpgrade {
    public DocumentUpgradeStep67() {
        super(1356303410883L);
    }
}
