/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep103 extends VersionedFileUpgrade {
    public DocumentUpgradeStep103() {
        super(1404349618966L);
    }
}
