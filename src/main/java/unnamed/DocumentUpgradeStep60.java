/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep60 extends VersionedFileUpgrade {
    public DocumentUpgradeStep60() {
        super(1350420964970L);
    }
}
