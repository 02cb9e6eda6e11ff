/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep101 extends VersionedFileUpgrade {
    public DocumentUpgradeStep101() {
        super(1394203031179L);
    }
}
