/*
 * Singleton format for modulator contents, reached through getInstance; its hook registers only
 * device upgrade step 7, reusing that converter from the device contents format.
 */
package com.drarovan.flt.file.format;

import unnamed.DeviceContentsUpgradeStep7;

public class FloatModulatorContentsFileFormat extends FloatAbstractDeviceContentsFileFormat
{
	
	
	public static FloatModulatorContentsFileFormat getInstance() {
		return INSTANCE;
	}

	private FloatModulatorContentsFileFormat()
	{
	}
	
	public void addFloatModulatorContentsFileFormatConverters()
	{
		addConverter(new DeviceContentsUpgradeStep7());
	}
	

	private static FloatModulatorContentsFileFormat INSTANCE = new FloatModulatorContentsFileFormat();
	
}
