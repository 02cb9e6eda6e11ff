/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep44 extends VersionedFileUpgrade {
    public DocumentUpgradeStep44() {
        super(1336975374311L);
    }
}
