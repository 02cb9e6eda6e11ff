/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep159 extends VersionedFileUpgrade {
    public DocumentUpgradeStep159() {
        super(1657229341250L);
    }
}
