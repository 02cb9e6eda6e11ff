/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep51 extends VersionedFileUpgrade {
    public DocumentUpgradeStep51() {
        super(1342857820224L);
    }
}
