/*
 * Upgrades stored multisample zone presets. The migration reads the low and high velocity
 * properties from the zone node, failing if either is missing or has the wrong type. It then
 * writes back the larger of each value and 1, as a byte: a stored 0 becomes 1, and 100 stays 100.
 * The constructor gives the base class a numeric identifier and a single version record for the
 * preset type.
 */
package unnamed;

import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.VersionRecord;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.PropertyUpgrader;

/**
 * Raises the stored low and high velocity of multisample zone presets to at least 1.
 */
public class MultisampleZoneVelocityUpgrader extends PropertyUpgrader {

   @Override
   protected void migrateVelocityParams(PropertyNode group, final PropertyNode zoneNode) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {

      final NumericProperty velocityLow = readProperty(zoneNode, new PropertyKey("low_velocity", 1905), NumericProperty.class);
      velocityLow.setValue((byte) Math.max(1, velocityLow.getValue().intValue()));

      final NumericProperty velocityHigh = readProperty(zoneNode, new PropertyKey("high_velocity", 1906), NumericProperty.class);
      velocityHigh.setValue((byte) Math.max(1, velocityHigh.getValue().intValue()));

   }

   public MultisampleZoneVelocityUpgrader() {
      super(1367227953294L, new VersionRecord[]{new VersionRecord(538, "float_core.multisample_zone_preset")});
   }
}
