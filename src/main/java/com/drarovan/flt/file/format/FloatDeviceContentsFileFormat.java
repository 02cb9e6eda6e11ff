/*
 * Singleton format for device contents, created once in a static field and returned by
 * getInstance. Its converter hook registers seven device-specific upgrade steps, which are
 * separate from the three shared steps the parent adds through its own hook.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsUpgradeStep1;
import unnamed.DeviceContentsUpgradeStep2;
import unnamed.DeviceContentsUpgradeStep3;
import unnamed.DeviceContentsUpgradeStep4;
import unnamed.DeviceContentsUpgradeStep5;
import unnamed.DeviceContentsUpgradeStep6;
import unnamed.DeviceContentsUpgradeStep7;

public class FloatDeviceContentsFileFormat extends FloatAbstractDeviceContentsFileFormat
{
	
	public static FloatDeviceContentsFileFormat getInstance() {
		return INSTANCE;
	}

	private FloatDeviceContentsFileFormat()
	{
	}
	
	/**
	 * Steps are added in numbered order, one through seven.
	 */
	public void addFloatDeviceContentsFileFormatConverters()
	{
		addConverter(new DeviceContentsUpgradeStep1());
		addConverter(new DeviceContentsUpgradeStep2());
		addConverter(new DeviceContentsUpgradeStep3());
		addConverter(new DeviceContentsUpgradeStep4());
		addConverter(new DeviceContentsUpgradeStep5());
		addConverter(new DeviceContentsUpgradeStep6());
		addConverter(new DeviceContentsUpgradeStep7());
	}
	
	private static FloatDeviceContentsFileFormat INSTANCE = new FloatDeviceContentsFileFormat();



}
