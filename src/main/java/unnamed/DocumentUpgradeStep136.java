/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep136 extends VersionedFileUpgrade {
    public DocumentUpgradeStep136() {
        super(1594060988110L);
    }
}
