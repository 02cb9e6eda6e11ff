/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep35 extends VersionedFileUpgrade {
    public DocumentUpgradeStep35() {
        super(1329412229566L);
    }
}
