/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep114 extends VersionedFileUpgrade {
    public DocumentUpgradeStep114() {
        super(1459728610196L);
    }
}
