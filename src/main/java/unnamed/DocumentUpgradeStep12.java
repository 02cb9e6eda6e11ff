/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep12 extends VersionedFileUpgrade {
    public DocumentUpgradeStep12() {
        super(1310084192994L);
    }
}
