/*
 * Adds no logic of its own; VersionedFileUpgrade receives only this number.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep143 extends VersionedFileUpgrade {
    public DocumentUpgradeStep143() {
        super(1605571141464L);
    }
}
