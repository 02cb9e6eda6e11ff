/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep39 extends VersionedFileUpgrade {
    public DocumentUpgradeStep39() {
        super(1332773627230L);
    }
}
