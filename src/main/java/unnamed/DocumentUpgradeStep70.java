/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep70 extends VersionedFileUpgrade {
    public DocumentUpgradeStep70() {
        super(1358824459132L);
    }
}
