/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep153 extends VersionedFileUpgrade {
    public DocumentUpgradeStep153() {
        super(1622014217685L);
    }
}
