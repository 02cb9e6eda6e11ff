/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep26 extends VersionedFileUpgrade {
    public DocumentUpgradeStep26() {
        super(1321849084820L);
    }
}
