/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep117 extends VersionedFileUpgrade {
    public DocumentUpgradeStep117() {
        super(1460890938476L);
    }
}
