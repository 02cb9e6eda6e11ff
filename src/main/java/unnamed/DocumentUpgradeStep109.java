/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep109 extends VersionedFileUpgrade {
    public DocumentUpgradeStep109() {
        super(1424455156864L);
    }
}
