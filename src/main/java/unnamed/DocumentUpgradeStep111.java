/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep111 extends VersionedFileUpgrade {
    public DocumentUpgradeStep111() {
        super(1458818523220L);
    }
}
