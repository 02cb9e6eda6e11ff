/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep82 extends VersionedFileUpgrade {
    public DocumentUpgradeStep82() {
        super(1370883417484L);
    }
}
