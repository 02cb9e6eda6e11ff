/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep134 extends VersionedFileUpgrade {
    public DocumentUpgradeStep134() {
        super(1590772372866L);
    }
}
