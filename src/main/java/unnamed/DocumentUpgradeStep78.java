/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep78 extends VersionedFileUpgrade {
    public DocumentUpgradeStep78() {
        super(1365547254461L);
    }
}
