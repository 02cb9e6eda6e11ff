/*
 * A VersionedFileUpgrade step that passes only the fixed value 1400000000000 to its base.
 */
package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

public class AbstractDeviceContentsUpgradeStep1 extends VersionedFileUpgrade {
    public AbstractDeviceContentsUpgradeStep1() {
        super(1400000000000L);
    }
}
