/*
 * File upgrade step passing constant 1550000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep4 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep4() {
        super(1550000000000L);
    }
}
