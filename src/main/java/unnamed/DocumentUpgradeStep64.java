/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep64 extends VersionedFileUpgrade {
    public DocumentUpgradeStep64() {
        super(1353782362635L);
    }
}
