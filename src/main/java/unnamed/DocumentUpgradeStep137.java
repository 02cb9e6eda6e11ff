/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep137 extends VersionedFileUpgrade {
    public DocumentUpgradeStep137() {
        super(1595705295732L);
    }
}
