/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep58 extends VersionedFileUpgrade {
    public DocumentUpgradeStep58() {
        super(1348740266138L);
    }
}
