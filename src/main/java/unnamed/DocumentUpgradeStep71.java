/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep71 extends VersionedFileUpgrade {
    public DocumentUpgradeStep71() {
        super(1359664808548L);
    }
}
