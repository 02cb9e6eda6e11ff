/*
 * A VersionedFileUpgrade step passing 1425000000000 to its base, larger than step 1's.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class AbstractDeviceContentsUpgradeStep2 extends VersionedFileUpgrade {
    public AbstractDeviceContentsUpgradeStep2() {
        super(1425000000000L);
    }
}
