/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep125 extends VersionedFileUpgrade {
    public DocumentUpgradeStep125() {
        super(1533119008461L);
    }
}
