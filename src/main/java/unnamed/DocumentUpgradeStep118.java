/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep118 extends VersionedFileUpgrade {
    public DocumentUpgradeStep118() {
        super(1466523689827L);
    }
}
