/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep1 extends VersionedFileUpgrade {
    public DocumentUpgradeStep1() {
        super(1300840349416L);
    }
}
