/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep90 extends VersionedFileUpgrade {
    public DocumentUpgradeStep90() {
        super(1380631321993L);
    }
}
