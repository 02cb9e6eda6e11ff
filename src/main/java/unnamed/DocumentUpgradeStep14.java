/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep14 extends VersionedFileUpgrade {
    public DocumentUpgradeStep14() {
        super(1311764891826L);
    }
}
