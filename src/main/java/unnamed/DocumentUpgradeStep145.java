/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep145 extends VersionedFileUpgrade {
    public DocumentUpgradeStep145() {
        super(1608859756709L);
    }
}
