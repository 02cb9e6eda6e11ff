/*
 * An upgrade step that only passes its fixed number to VersionedFileUpgrade.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep18 extends VersionedFileUpgrade {
    public DocumentUpgradeStep18() {
        super(1315126289491L);
    }
}
