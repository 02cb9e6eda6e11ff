/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep19 extends VersionedFileUpgrade {
    public DocumentUpgradeStep19() {
        super(1315966638907L);
    }
}
