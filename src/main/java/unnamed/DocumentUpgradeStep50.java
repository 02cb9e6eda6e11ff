/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep50 extends VersionedFileUpgrade {
    public DocumentUpgradeStep50() {
        super(1342017470808L);
    }
}
