/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep11 extends VersionedFileUpgrade {
    public DocumentUpgradeStep11() {
        super(1309243843577L);
    }
}
