package unnamed;

import com.drarovan.base.serial.file.VersionedFileUpgrade;

// A document converter known only by its timestamp and up to three flags, whose meaning the source doesn't give.
public class ConfigurableVersionedUpgrade extends VersionedFileUpgrade {
    public ConfigurableVersionedUpgrade(long timestamp, boolean... options) {
        super(timestamp);
    }
}
