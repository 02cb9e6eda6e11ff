/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep2 extends VersionedFileUpgrade {
    public DocumentUpgradeStep2() {
        super(1301680698832L);
    }
}
