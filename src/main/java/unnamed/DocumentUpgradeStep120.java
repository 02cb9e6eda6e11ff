/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep120 extends VersionedFileUpgrade {
    public DocumentUpgradeStep120() {
        super(1495892173076L);
    }
}
