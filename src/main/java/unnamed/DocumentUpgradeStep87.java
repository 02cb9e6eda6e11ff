/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep87 extends VersionedFileUpgrade {
    public DocumentUpgradeStep87() {
        super(1376975857802L);
    }
}
