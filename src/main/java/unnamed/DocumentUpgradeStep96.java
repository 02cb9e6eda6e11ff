/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep96 extends VersionedFileUpgrade {
    public DocumentUpgradeStep96() {
        super(1387942250374L);
    }
}
