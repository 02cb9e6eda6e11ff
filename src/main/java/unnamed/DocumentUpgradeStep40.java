/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep40 extends VersionedFileUpgrade {
    public DocumentUpgradeStep40() {
        super(1333613976647L);
    }
}
