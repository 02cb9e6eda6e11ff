/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep20 extends VersionedFileUpgrade {
    public DocumentUpgradeStep20() {
        super(1316806988323L);
    }
}
