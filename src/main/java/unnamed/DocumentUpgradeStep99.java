/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep99 extends VersionedFileUpgrade {
    public DocumentUpgradeStep99() {
        super(1391597714565L);
    }
}
