/*
 * File upgrade step passing constant 1600000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep6 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep6() {
        super(1600000000000L);
    }
}
