/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep17 extends VersionedFileUpgrade {
    public DocumentUpgradeStep17() {
        super(1314285940074L);
    }
}
