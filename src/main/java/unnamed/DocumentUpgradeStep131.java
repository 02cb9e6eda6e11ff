/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep131 extends VersionedFileUpgrade {
    public DocumentUpgradeStep131() {
        super(1577791210923L);
    }
}
