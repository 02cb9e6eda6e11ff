/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep53 extends VersionedFileUpgrade {
    public DocumentUpgradeStep53() {
        super(1344538519057L);
    }
}
