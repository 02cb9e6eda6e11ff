/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep52 extends VersionedFileUpgrade {
    public DocumentUpgradeStep52() {
        super(1343698169641L);
    }
}
