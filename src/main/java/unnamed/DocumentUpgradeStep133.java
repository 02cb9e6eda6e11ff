/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep133 extends VersionedFileUpgrade {
    public DocumentUpgradeStep133() {
        super(1589128065244L);
    }
}
