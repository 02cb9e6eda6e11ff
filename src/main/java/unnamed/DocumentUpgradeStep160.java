/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep160 extends VersionedFileUpgrade {
    public DocumentUpgradeStep160() {
        super(1670559687428L);
    }
}
