/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep69 extends VersionedFileUpgrade {
    public DocumentUpgradeStep69() {
        super(1357984109716L);
    }
}
