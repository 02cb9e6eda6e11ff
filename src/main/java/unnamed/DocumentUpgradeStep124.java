/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep124 extends VersionedFileUpgrade {
    public DocumentUpgradeStep124() {
        super(1525673641384L);
    }
}
