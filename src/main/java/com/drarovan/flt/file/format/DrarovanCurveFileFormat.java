/*
 * Singleton float-based file format exposed through getInstance; its converter hook registers no
 * upgrade converters.
 */
package com.drarovan.flt.file.format;

public class DrarovanCurveFileFormat extends FloatFileFormat
{
	
	public static DrarovanCurveFileFormat getInstance() {
    return INSTANCE;
}

	public void addDrarovanCurveFileFormatConverters()
	{
	}
	
	private static final DrarovanCurveFileFormat INSTANCE = new DrarovanCurveFileFormat();

	
}
