/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep31 extends VersionedFileUpgrade {
    public DocumentUpgradeStep31() {
        super(1326050831901L);
    }
}
