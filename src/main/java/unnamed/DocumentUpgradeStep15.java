/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep15 extends VersionedFileUpgrade {
    public DocumentUpgradeStep15() {
        super(1312605241242L);
    }
}
