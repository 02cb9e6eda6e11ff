/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep141 extends VersionedFileUpgrade {
    public DocumentUpgradeStep141() {
        super(1602282526220L);
    }
}
