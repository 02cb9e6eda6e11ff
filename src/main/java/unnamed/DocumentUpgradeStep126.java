/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep126 extends VersionedFileUpgrade {
    public DocumentUpgradeStep126() {
        super(1540564375538L);
    }
}
