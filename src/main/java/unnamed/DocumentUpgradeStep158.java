/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep158 extends VersionedFileUpgrade {
    public DocumentUpgradeStep158() {
        super(1649929980500L);
    }
}
