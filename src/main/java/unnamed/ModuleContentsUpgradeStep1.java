/*
 * An upgrade step whose only code passes a fixed number to VersionedFileUpgrade's constructor.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class ModuleContentsUpgradeStep1 extends VersionedFileUpgrade {
    public ModuleContentsUpgradeStep1() {
        super(1650000000000L);
    }
}
