/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep104 extends VersionedFileUpgrade {
    public DocumentUpgradeStep104() {
        super(1407700541949L);
    }
}
