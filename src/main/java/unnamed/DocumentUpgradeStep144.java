/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep144 extends VersionedFileUpgrade {
    public DocumentUpgradeStep144() {
        super(1607215449087L);
    }
}
