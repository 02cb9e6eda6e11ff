/*
 * File upgrade step passing constant 1575000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep5 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep5() {
        super(1575000000000L);
    }
}
