/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep154 extends VersionedFileUpgrade {
    public DocumentUpgradeStep154() {
        super(1623658525307L);
    }
}
