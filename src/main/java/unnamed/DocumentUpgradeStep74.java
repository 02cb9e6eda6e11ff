/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep74 extends VersionedFileUpgrade {
    public DocumentUpgradeStep74() {
        super(1362185856796L);
    }
}
