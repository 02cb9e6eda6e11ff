/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep128 extends VersionedFileUpgrade {
    public DocumentUpgradeStep128() {
        super(1555455109692L);
    }
}
