/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep105 extends VersionedFileUpgrade {
    public DocumentUpgradeStep105() {
        super(1411051464932L);
    }
}
