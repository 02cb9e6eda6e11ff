/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep55 extends VersionedFileUpgrade {
    public DocumentUpgradeStep55() {
        super(1346219217889L);
    }
}
