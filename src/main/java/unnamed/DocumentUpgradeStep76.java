/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep76 extends VersionedFileUpgrade {
    public DocumentUpgradeStep76() {
        super(1363866555629L);
    }
}
