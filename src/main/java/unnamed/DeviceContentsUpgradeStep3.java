/*
 * File upgrade step passing constant 1525000000000L to its VersionedFileUpgrade base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class DeviceContentsUpgradeStep3 extends VersionedFileUpgrade {
    public DeviceContentsUpgradeStep3() {
        super(1525000000000L);
    }
}
