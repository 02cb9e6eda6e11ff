/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep8 extends VersionedFileUpgrade {
    public DocumentUpgradeStep8() {
        super(1306722795329L);
    }
}
