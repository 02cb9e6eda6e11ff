/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep155 extends VersionedFileUpgrade {
    public DocumentUpgradeStep155() {
        super(1625302832929L);
    }
}
