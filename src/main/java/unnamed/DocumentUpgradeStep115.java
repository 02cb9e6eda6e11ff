/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep115 extends VersionedFileUpgrade {
    public DocumentUpgradeStep115() {
        super(1459798567448L);
    }
}
