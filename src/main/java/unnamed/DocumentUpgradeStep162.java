/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep162 extends VersionedFileUpgrade {
    public DocumentUpgradeStep162() {
        super(1682621658285L);
    }
}
