/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep147 extends VersionedFileUpgrade {
    public DocumentUpgradeStep147() {
        super(1612148371953L);
    }
}
