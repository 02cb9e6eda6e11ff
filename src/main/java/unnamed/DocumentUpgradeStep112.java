/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep112 extends VersionedFileUpgrade {
    public DocumentUpgradeStep112() {
        super(1459588695692L);
    }
}
