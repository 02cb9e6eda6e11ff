/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep68 extends VersionedFileUpgrade {
    public DocumentUpgradeStep68() {
        super(1357143760299L);
    }
}
