/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep13 extends VersionedFileUpgrade {
    public DocumentUpgradeStep13() {
        super(1310924542410L);
    }
}
