/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep130 extends VersionedFileUpgrade {
    public DocumentUpgradeStep130() {
        super(1570345843846L);
    }
}
