/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep129 extends VersionedFileUpgrade {
    public DocumentUpgradeStep129() {
        super(1562900476769L);
    }
}
