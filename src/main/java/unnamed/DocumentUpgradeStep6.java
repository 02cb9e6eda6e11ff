/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep6 extends VersionedFileUpgrade {
    public DocumentUpgradeStep6() {
        super(1305042096497L);
    }
}
