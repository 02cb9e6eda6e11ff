/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep127 extends VersionedFileUpgrade {
    public DocumentUpgradeStep127() {
        super(1548009742615L);
    }
}
