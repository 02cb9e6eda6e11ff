/*
 * Singleton format for module contents, reached through getInstance; its converter hook registers
 * a single module-specific upgrade step.
 */
package com.drarovan.flt.file.format;

import unnamed.ModuleContentsUpgradeStep1;

public class FloatModuleContentsFileFormat extends FloatAbstractDeviceContentsFileFormat
{
	
	
	public static FloatModuleContentsFileFormat getInstance() {
		return INSTANCE;
	}

	private FloatModuleContentsFileFormat()
	{
	}
	
	public void addFloatModuleContentsFileFormatConverters()
	{
		addConverter(new ModuleContentsUpgradeStep1());
	}
	
	private static FloatModuleContentsFileFormat INSTANCE = new FloatModuleContentsFileFormat();
	
}
