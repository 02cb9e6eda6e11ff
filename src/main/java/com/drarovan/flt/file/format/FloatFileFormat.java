/*
 * Base format for the float file formats. It passes a fixed identifier to FileFormat, stamps
 * version and revision details into each file's metadata, and on load refuses files whose major or
 * minor version is newer than the running one.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.ChunkType;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.FileFormat;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MetaDataValues;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

import java.util.Map;

import unnamed.BooleanValue;
import unnamed.Loggers;
import unnamed.MutableBooleanValue;
import unnamed.SampleException;
import unnamed.VersionNumber;

public abstract class FloatFileFormat extends FileFormat
{
	/**
	 * Shared, mutable switch: when true, every format in this family reports file version 1
	 * instead of the inherited version.
	 */
	public static BooleanValue legacyFlag = new MutableBooleanValue(false);

	protected FloatFileFormat()
	{
		super(0x42745767);
	}
	
	@Override
	public int getFileVersion()
	{
		if(legacyFlag.getBoolValue())
			return 1;
		return super.getFileVersion();
	}
	
	@Override
	protected void putMetaData(final Map metaData)
	{
		// Inherited metadata is written first, then the build's version, branch and revision
		// entries are added.
		super.putMetaData(metaData);
		
		metaData.put("application_version_name", "5.1.8");
		metaData.put("branch", "releases");
		metaData.put("revision_id", "cb88a698887b97e306ca63e0301ed7619c69938e");
		metaData.put("revision_no", 144656);
	}
	
	@Override
	protected void checkMetaData(Map metaData) throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException
	{
		super.checkMetaData(metaData);

		VersionNumber currentVersion;
		// If the running version string cannot be parsed, the check is skipped and any file is
		// accepted.
		try {currentVersion = VersionNumber.parse("5.1.8");} catch(SampleException e) {return;}
		if(currentVersion != null)
		{
			final String fileVersionString = MetaDataValues.getString(metaData, "application_version_name", "", 0);
			try
			{
				final VersionNumber fileVersion = VersionNumber.parse(fileVersionString);
				if(fileVersion.compare(currentVersion) > 0)
				{
					// Only a newer major or minor number blocks opening, while a newer patch
					// passes; for example, 5.1.9 opens in 5.1.8 but 5.2.0 is rejected.
					if(currentVersion.getMajor() != fileVersion.getMajor() || currentVersion.getMinor() != fileVersion.getMinor())
						throw new InvalidDocumentException("This file was created in a newer version (" + fileVersionString + ") and can't be opened in " + currentVersion.toString());

					//File version differs from current version in an unimportant way --> allow opening it
				}
			}
			catch(SampleException e)
			{
				// An unparsable file version only logs a warning, so the file still opens.
				Loggers.GENERAL.warn("Could not determine which Drarovan Studio version file was created with: " + e.getLocalizedMessage());
			}
		}
	}

	@Override
	protected boolean acceptsChunkType(ChunkType chunkType)
	{
		// This chunk id is accepted outright, and every other id defers to the inherited rule.
		if(chunkType.getId() == 0x1241)
			return true;
		return super.acceptsChunkType(chunkType);
	}
	
	
	public void addFloatFileFormatConverters()
	{
	}
}
