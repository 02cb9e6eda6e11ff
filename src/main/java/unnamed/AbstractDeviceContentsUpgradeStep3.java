/*
 * A VersionedFileUpgrade step passing 1450000000000 to its base, larger than step 2's.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class AbstractDeviceContentsUpgradeStep3 extends VersionedFileUpgrade {
    public AbstractDeviceContentsUpgradeStep3() {
        super(1450000000000L);
    }
}
