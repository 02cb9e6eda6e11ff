/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep86 extends VersionedFileUpgrade {
    public DocumentUpgradeStep86() {
        super(1375757369739L);
    }
}
