/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep33 extends VersionedFileUpgrade {
    public DocumentUpgradeStep33() {
        super(1327731530733L);
    }
}
