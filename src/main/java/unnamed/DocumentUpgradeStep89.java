/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep89 extends VersionedFileUpgrade {
    public DocumentUpgradeStep89() {
        super(1379412833929L);
    }
}
