/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep156 extends VersionedFileUpgrade {
    public DocumentUpgradeStep156() {
        super(1626947140551L);
    }
}
