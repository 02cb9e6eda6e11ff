/*
 * Singleton float-based file format reached through getInstance, with a private constructor; its
 * converter hook registers no converters.
 */
package com.drarovan.flt.file.format;

public class ControlSurfaceFileFormat extends FloatFileFormat
{
	
	public static ControlSurfaceFileFormat getInstance() {
    return INSTANCE;
}

	private ControlSurfaceFileFormat() {
}

	public void addControlSurfaceFileFormatConverters()
	{
	
	}

	private static final ControlSurfaceFileFormat INSTANCE = new ControlSurfaceFileFormat();
}
