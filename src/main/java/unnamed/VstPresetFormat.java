/*
 * A single shared preset format that registers one default type and reads content through
 * VstPresetReader. openHandle and createSession both return a new VstPresetHandle.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.IOException;
import java.util.Collection;

public final class VstPresetFormat extends PresetFormatBase
{
	private static final VstPresetFormat INSTANCE = new VstPresetFormat();

	public static PresetFormatBase instance ()
	{
		return INSTANCE;
	}

	private VstPresetFormat ()
	{
		// setup runs only after the base constructor has received the name, the four-character
		// code and 18.
		super( "vst-preset", FourCharCode.of( 'v', 's', 't', 'p' ), 18 );
		setup();
	}

	@Override
	protected void registerTypes ( Collection typeRegistry )
	{
		typeRegistry.add( VstPresetTypes.defaultType() );
	}

	@Override
	protected PresetContent readContent ( PresetInput in ) throws IOException
	{
		return VstPresetReader.read( in );
	}

	@Override
	public PresetHandle openHandle(FormatSource src, NativeMemoryBlock mem)
	{
		return newHandle(src, mem);
	}

	@Override
	public PresetSession createSession(FormatSource src, NativeMemoryBlock mem)
	{
		return newHandle(src, mem);
	}

	public VstPresetHandle newHandle(FormatSource src, NativeMemoryBlock mem)
	{
		// src must be a VstPresetSource, or the cast throws ClassCastException.
		return new VstPresetHandle( (VstPresetSource) src, mem );
	}
}
