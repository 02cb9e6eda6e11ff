/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep163 extends VersionedFileUpgrade {
    public DocumentUpgradeStep163() {
        super(1688652643714L);
    }
}
