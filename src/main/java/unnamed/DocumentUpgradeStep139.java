/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep139 extends VersionedFileUpgrade {
    public DocumentUpgradeStep139() {
        super(1598993910976L);
    }
}
