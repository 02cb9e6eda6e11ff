/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep25 extends VersionedFileUpgrade {
    public DocumentUpgradeStep25() {
        super(1321008735404L);
    }
}
