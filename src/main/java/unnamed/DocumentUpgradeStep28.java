/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep28 extends VersionedFileUpgrade {
    public DocumentUpgradeStep28() {
        super(1323529783652L);
    }
}
