/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep108 extends VersionedFileUpgrade {
    public DocumentUpgradeStep108() {
        super(1421104233881L);
    }
}
