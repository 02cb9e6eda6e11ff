/*
 * File upgrade step passing constant 1475000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep1 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep1() {
        super(1475000000000L);
    }
}
