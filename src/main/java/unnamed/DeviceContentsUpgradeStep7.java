/*
 * File upgrade step passing constant 1625000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep7 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep7() {
        super(1625000000000L);
    }
}
