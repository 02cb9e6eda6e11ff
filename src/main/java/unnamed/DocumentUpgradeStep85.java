/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep85 extends VersionedFileUpgrade {
    public DocumentUpgradeStep85() {
        super(1374538881675L);
    }
}
