/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep123 extends VersionedFileUpgrade {
    public DocumentUpgradeStep123() {
        super(1518228274307L);
    }
}
