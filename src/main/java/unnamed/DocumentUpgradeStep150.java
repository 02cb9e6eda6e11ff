/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep150 extends VersionedFileUpgrade {
    public DocumentUpgradeStep150() {
        super(1617081294819L);
    }
}
