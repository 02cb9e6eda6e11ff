/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep152 extends VersionedFileUpgrade {
    public DocumentUpgradeStep152() {
        super(1620369910063L);
    }
}
