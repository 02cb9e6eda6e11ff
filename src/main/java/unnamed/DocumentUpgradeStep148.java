/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep148 extends VersionedFileUpgrade {
    public DocumentUpgradeStep148() {
        super(1613792679575L);
    }
}
