/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep122 extends VersionedFileUpgrade {
    public DocumentUpgradeStep122() {
        super(1510782907230L);
    }
}
