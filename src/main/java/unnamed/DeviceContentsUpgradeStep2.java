/*
 * File upgrade step passing constant 1500000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep2 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep2() {
        super(1500000000000L);
    }
}
