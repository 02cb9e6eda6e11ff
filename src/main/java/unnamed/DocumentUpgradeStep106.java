/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep106 extends VersionedFileUpgrade {
    public DocumentUpgradeStep106() {
        super(1414402387915L);
    }
}
