/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep142 extends VersionedFileUpgrade {
    public DocumentUpgradeStep142() {
        super(1603926833842L);
    }
}
