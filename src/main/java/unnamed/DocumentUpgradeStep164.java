/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep164 extends VersionedFileUpgrade {
    public DocumentUpgradeStep164() {
        super(1694683629142L);
    }
}
