/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep22 extends VersionedFileUpgrade {
    public DocumentUpgradeStep22() {
        super(1318487687155L);
    }
}
