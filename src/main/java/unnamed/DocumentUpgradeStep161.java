/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep161 extends VersionedFileUpgrade {
    public DocumentUpgradeStep161() {
        super(1676590672857L);
    }
}
