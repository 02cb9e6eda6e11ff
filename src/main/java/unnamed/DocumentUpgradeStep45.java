/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep45 extends VersionedFileUpgrade {
    public DocumentUpgradeStep45() {
        super(1337815723727L);
    }
}
