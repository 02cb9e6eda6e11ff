/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep119 extends VersionedFileUpgrade {
    public DocumentUpgradeStep119() {
        super(1487890022500L);
    }
}
