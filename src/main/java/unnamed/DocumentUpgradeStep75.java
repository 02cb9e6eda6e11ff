/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep75 extends VersionedFileUpgrade {
    public DocumentUpgradeStep75() {
        super(1363026206213L);
    }
}
