/*
 * One document upgrade step, defined solely by the constant given to super.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DocumentUpgradeStep100 extends VersionedFileUpgrade {
    public DocumentUpgradeStep100() {
        super(1393372759688L);
    }
}
