/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep151 extends VersionedFileUpgrade {
    public DocumentUpgradeStep151() {
        super(1618725602441L);
    }
}
