/*
 * A VersionedFileUpgrade whose no-argument constructor passes the superclass one fixed long
 * constant.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep41 extends VersionedFileUpgrade {
    public DocumentUpgradeStep41() {
        super(1334454326063L);
    }
}
