/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep46 extends VersionedFileUpgrade {
    public DocumentUpgradeStep46() {
        super(1338656073144L);
    }
}
