/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep140 extends VersionedFileUpgrade {
    public DocumentUpgradeStep140() {
        super(1600638218598L);
    }
}
