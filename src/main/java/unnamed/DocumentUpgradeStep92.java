/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep92 extends VersionedFileUpgrade {
    public DocumentUpgradeStep92() {
        super(1383068298120L);
    }
}
