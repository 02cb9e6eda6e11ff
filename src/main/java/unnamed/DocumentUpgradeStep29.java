/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep29 extends VersionedFileUpgrade {
    public DocumentUpgradeStep29() {
        super(1324370133069L);
    }
}
