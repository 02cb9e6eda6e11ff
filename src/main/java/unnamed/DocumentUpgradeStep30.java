/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep30 extends VersionedFileUpgrade {
    public DocumentUpgradeStep30() {
        super(1325210482485L);
    }
}
