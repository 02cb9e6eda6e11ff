package com.drarovan.base.serial.file;

import com.drarovan.base.serial.VersionRecord;

// The upgrade step named by class records (id and name) rather than bare class ids.
public abstract class PropertyUpgrader extends UpgradeStep {
    /**
     * The timestamp and version records go unchanged to the upgrade step; nothing is checked here.
     */
    protected PropertyUpgrader(long timestamp, VersionRecord[] types) {
        super(timestamp, types);
    }
}
