/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep56 extends VersionedFileUpgrade {
    public DocumentUpgradeStep56() {
        super(1347059567305L);
    }
}
