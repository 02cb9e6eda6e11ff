/*
 * Common parent format for the device, modulator and module content formats, supplying three
 * shared upgrade converters; its protected constructor leaves creation to subclasses and this
 * package.
 */
package com.drarovan.flt.file.format;

import unnamed.AbstractDeviceContentsUpgradeStep1;
import unnamed.AbstractDeviceContentsUpgradeStep2;
import unnamed.AbstractDeviceContentsUpgradeStep3;

public class FloatAbstractDeviceContentsFileFormat extends FloatDocumentRelatedFileFormat
{
	
	/**
	 * Adds the shared steps in their numbered order.
	 */
	public void addFloatAbstractDeviceContentsFileFormatConverters()
	{
		addConverter(new AbstractDeviceContentsUpgradeStep1());
		addConverter(new AbstractDeviceContentsUpgradeStep2());
		addConverter(new AbstractDeviceContentsUpgradeStep3());
	}

	protected FloatAbstractDeviceContentsFileFormat() {
}
private static FloatAbstractDeviceContentsFileFormat INSTANCE = new FloatAbstractDeviceContentsFileFormat();

	
}
