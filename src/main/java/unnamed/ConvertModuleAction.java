/*
 * Converts one module device into another. convert copies the source's name and color to the
 * target, attaches the target to the source's graph, copies the device, carries over module group
 * slots and selects the target. Presets link the two devices: createPreset starts from the source
 * but carries the target's id, data and snapshot. loadPreset loads that preset into the target and
 * then rewrites parameters whose meaning differs between device kinds, chosen by the pair of
 * target and source ids. Filter settings go through a FilterType: the source's type or pole choice
 * is read into that enum, then mapped onto the target's own choice index.
 */
package unnamed;

import static com.drarovan.flt.packaging.core.DeviceIds.*;
import static unnamed.FilterType.*;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceElement;
import com.drarovan.flt.document.core.master.device.DeviceGraph;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.ModuleGroup;
import com.drarovan.flt.document.core.master.device.ModuleSlot;
import com.drarovan.ramona.core.ModelOwner;
import com.drarovan.ramona.core.ModuleWalker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class ConvertModuleAction extends ModuleActionBase
{
	public ConvertModuleAction()
	{
		super ( "Convert Module" );
	}

	@Override
	protected void onInit ()
	{
		initActions();
	}

	protected DevicePreset buildPreset ( PresetSource source )
	{
		// Starts from a preset made by the source device, then overwrites its id, data and
		// snapshot with the target's, so loading it sets up the target.
		DevicePreset preset = sourceDevice().newPreset( source );
		preset.setDeviceId( targetDevice().info().id() );
		preset.setPresetData( targetDevice().presetData() );
		preset.setSnapshot( targetDevice().state().snapshot() );
		return preset;
	}

	protected void loadIntoDevice ( DevicePreset preset )
	{
		try
		{
			// The preset must also be a LoadablePreset, or this cast throws ClassCastException,
			// which the catch below does not cover.
			targetDevice().load( (LoadablePreset) preset, presetOptions() );
			// Runs only if load returned normally; when load throws, the error is logged and no
			// parameters are converted.
			convertParams( targetDevice(), sourceDevice().info().id() );
		}
		catch (SerializationException | IOException e)
		{
			Asserts2.LOG.error( "Error assigning converted module preset", e );
		}

		// Outside the try, so the source's items are copied to the target even when loading
		// failed.
		targetDevice().state().setItems( sourceDevice().state().items() );
	}

	private PresetOptions presetOptions ()
	{
		return new PresetOptions( targetDevice(), "", false );
	}

	protected void applyToDevice ( DevicePreset preset )
	{
		try
		{
			// An IOException is logged, while a SerializationException is only printed to standard
			// error; neither is rethrown.
			targetDevice().apply( preset, presetOptions() );
		}
		catch ( IOException e )
		{
			Asserts2.LOG.error( "Error assigning converted module preset", e );
		}
		catch ( SerializationException e )
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void convert ()
	{
		MasterDevice source = sourceDevice();
		DeviceGraph graph = source.graph();

		// Order matters: name and color first, then attachment and copy within the source's graph,
		// then group conversion, and selecting the target comes last.
		MasterDevice target = targetDevice();
		target.setName( source.name() );
		target.setColor( source.color() );

		// The target is attached using the spec the graph holds for the source, so it takes the
		// source's place in the same graph.
		graph.attach( (DeviceElement) targetDevice(), graph.specFor( (DeviceModel) source ) );
		graph.copyDevice( source, target, true );

		convertNodes();

		graph.info().selection().select( target );
	}

	/**
	 * Called from loadIntoDevice with the target device and the source's id. Each block tests its
	 * own pair of target and source ids, so more than one block can run in a single call.
	 */
	private void convertParams ( MasterDevice device, UUID sourceId )
	{
		final UUID deviceId = device.info().id();

		if ( deviceId.equals( RETRIGGER_ID ) )
			setBoolParam( "RETRIGGER", true );

		if ( deviceId.equals( NO_DC_ID ) )
			setBoolParam( "NO_DC", true );

		if ( deviceId.equals( OUTPUT_ID ) && (
			sourceId.equals( EXPR_SOURCE_A ) ||
			sourceId.equals( TIMBRE_OUT_ID ) ||
			sourceId.equals( GAIN_OUT_ID ) ||
			sourceId.equals( PAN_OUT_ID ) ) )
			setBoolParam( "ENABLE_EXPRESSIONS", true );

		if ( deviceId.equals( DRIVE_ID ) && (
			sourceId.equals( DRIVE_SOURCE_1 ) ||
			sourceId.equals( DRIVE_SOURCE_2 ) ||
			sourceId.equals( DRIVE_SOURCE_3 ) ||
			sourceId.equals( DRIVE_SOURCE_4 ) ||
			sourceId.equals( DRIVE_SOURCE_5 ) ||
			sourceId.equals( DRIVE_SOURCE_6 ) ||
			sourceId.equals( DRIVE_SOURCE_7 ) ||
			sourceId.equals( DRIVE_SOURCE_8 ) ||
			sourceId.equals( DRIVE_SOURCE_9 ) ||
			sourceId.equals( DRIVE_SOURCE_10 ) ) )
		{
			setDoubleParam( "DRIVE", 0.885 );
		}

		if ( sourceId.equals( OUTPUT_ID ) && deviceId.equals( VELOCITY_OUT_ID ) )
		{
			// From an OUTPUT source to a VELOCITY_OUT target, ALL_VELOCITIES true becomes mode 2
			// and false becomes mode 0.
			final boolean allVelocities = getBoolParam( "ALL_VELOCITIES" );
			setChoice( "VELOCITY_MODE", allVelocities ? 2 : 0 );
		}

		if ( sourceId.equals( VELOCITY_OUT_ID ) && deviceId.equals( OUTPUT_ID ) )
		{
			// Any nonzero mode maps to true, so modes 1 and 2 both come back as true. A mode of 1
			// converted to OUTPUT and back therefore ends as 2.
			setBoolParam( "ALL_VELOCITIES", getIntParam( "VELOCITY_MODE" ) != 0 );
		}

		if ( deviceId.equals( COUNT_NODE_1 ) || deviceId.equals( COUNT_NODE_2 ) )
		{
			if ( sourceId.equals( COUNT4_SOURCE_1 ) || sourceId.equals( COUNT4_SOURCE_2 ) )
				setIntParam( "COUNT", 4 );

			if ( sourceId.equals( COUNT6_SOURCE_1 ) || sourceId.equals( COUNT6_SOURCE_2 ) || sourceId.equals( COUNT6_SOURCE_3 ) )
				setIntParam( "COUNT", Math.max( Math.min( 6, sourceDevice().voiceCount() ), 2 ) );
		}

		if ( deviceId.equals( N_NODE_ID ) )
		{
			if ( sourceId.equals( N_SOURCE_1 ) || sourceId.equals( COUNT_NODE_2 ) )
				setIntParam( "N", readIntParam( "COUNT" ) );

			if ( sourceId.equals( N_FIXED_SOURCE ) )
				setIntParam( "N", 4 );
		}

		if ( sourceId.equals( N_NODE_ID ) && ( deviceId.equals( N_SOURCE_1 ) || deviceId.equals( COUNT_NODE_2 ) ) )
		{
			setIntParam( "COUNT", readIntParam( "N" ) );
		}

		if ( ( deviceId.equals( N_SOURCE_1 ) || deviceId.equals( COUNT_NODE_2 ) ) && sourceId.equals( N_FIXED_SOURCE ) )
		{
			setIntParam( "COUNT", 4 );
		}

		// -------------------------------------------------------------------------
		// Filters

		if ( ( sourceId.equals( FILTER_A ) ||
			sourceId.equals( FILTER_B ) ||
			sourceId.equals( FILTER_C ) ||
			sourceId.equals( FILTER_D ) ||
			sourceId.equals( FILTER_E ) ||
			sourceId.equals( FILTER_F ) ||
			sourceId.equals( FILTER_G ) ||
			sourceId.equals( FILTER_H ) ) &&
			( deviceId.equals( FILTER_A ) ||
				deviceId.equals( FILTER_B ) ||
				deviceId.equals( FILTER_C ) ||
				deviceId.equals( FILTER_D ) ||
				deviceId.equals( FILTER_E ) ||
				deviceId.equals( FILTER_F ) ||
				deviceId.equals( FILTER_G ) )
			)
		{
			// Reads the source's own type or pole index into a FilterType, using a table for each
			// source kind. For example, FILTER_A with TYPE 2 gives HP2, and FILTER_E with
			// FILTER_TYPE 9 gives BP2. The final else covers FILTER_C and FILTER_D sources, and
			// also a FILTER_F source with a FILTER_G target or the reverse. An index of 0 in the
			// POLES tables yields null, which makes the switch below throw NullPointerException.
			// An index past a table's end throws ArrayIndexOutOfBoundsException.
			FilterType filterType = null;

			if ( sourceId.equals( FILTER_A ) )
				filterType = new FilterType[] { LP2, BP2, HP2, NOTCH }[getIntParam( "TYPE" )];
			else if ( sourceId.equals( FILTER_B ) )
				filterType = new FilterType[] { LP4, BP4 }[getIntParam( "FILTER_TYPE" )];
			else if ( sourceId.equals( FILTER_E ) )
				filterType = new FilterType[] { LP4, LP3, LP2, LP1, HP4, HP3, HP2, HP1, BP4, BP2, PEAK, NOTCH, HP2_LP1, HP1_LP2, HP1_LP3 }[getIntParam( "FILTER_TYPE" )];
			else if ( sourceId.equals( FILTER_F ) && !deviceId.equals( FILTER_G ) )
				filterType = new FilterType[] { null, LP1, LP2, LP3, LP4, LP5, LP6 }[getIntParam( "POLES" )];
			else if ( sourceId.equals( FILTER_G ) && !deviceId.equals( FILTER_F ) )
				filterType = new FilterType[] { null, HP1, HP2, HP3, HP4, HP5, HP6 }[getIntParam( "POLES" )];
			else if ( sourceId.equals( FILTER_H ) )
				filterType = LP4;
			else
				filterType = new FilterType[] { null, LP1, LP2, LP3, LP4, LP6, LP8, BP2, BP4, BP6, BP8, HP1, HP2, HP3, HP4, HP6, HP8 }[getIntParam( "POLES" )];

			// Every low-pass type maps to 0, every high-pass type to 2 and NOTCH to 3. Band-pass,
			// PEAK and the mixed types fall to 1. For example, BP2 from FILTER_E gives 1.
			if ( deviceId.equals( FILTER_A ) )
			{
				int type;

				switch ( filterType )
				{
					case LP1:
					case LP2:
					case LP3:
					case LP4:
					case LP5:
					case LP6:
					case LP8:
						type = 0;
						break;
					case HP1:
					case HP2:
					case HP3:
					case HP4:
					case HP5:
					case HP6:
					case HP8:
						type = 2;
						break;
					case NOTCH:
						type  = 3;
						break;
					default:
						type = 1;
						break;
				}

				setChoice( "TYPE", type );
			}

			else if ( deviceId.equals( FILTER_B ) )
			{
				int type;

				// Low-pass types map to 0, and every other type, including high-pass, maps to 1.
				switch ( filterType )
				{
					case LP1:
					case LP2:
					case LP3:
					case LP4:
					case LP5:
					case LP6:
					case LP8:
						type = 0;
						break;
					default:
						type = 1;
						break;
				}

				setChoice( "FILTER_TYPE", type );
			}

			else if ( deviceId.equals( FILTER_C ) )
			{
				int poles;

				// Maps by pole or stage count across families. For example, BP2 and HP2_LP1 give
				// 1. LP4, HP4, LP5, HP8, NOTCH and PEAK all fall to 4.
				switch ( filterType )
				{
					case LP1:
					case HP1:
					case BP2:
					case HP2_LP1:
						poles = 1;
						break;
					case LP2:
					case HP2:
					case BP4:
					case HP1_LP2:
						poles = 2;
						break;
					case LP3:
					case HP3:
					case BP6:
					case HP1_LP3:
						poles = 3;
						break;
					default:
						poles = 4;
						break;
				}

				setChoice( "POLES", poles );
			}

			else if ( deviceId.equals( FILTER_D ) )
			{
				int poles;

				// Choices 1 to 6 are low-pass, 7 to 10 band-pass and 11 to 16 high-pass. LP5 and
				// LP6 share 5, HP5 and HP6 share 15, and NOTCH and PEAK share 10 with BP8. Only a
				// constant not listed here reaches the throwing default.
				switch ( filterType )
				{
					case LP1:
						poles = 1;
						break;
					case LP2:
						poles = 2;
						break;
					case LP3:
						poles = 3;
						break;
					case LP4:
						poles = 4;
						break;
					case LP6:
					case LP5:
						poles = 5;
						break;
					case LP8:
						poles = 6;
						break;
					case BP8:
					case NOTCH:
					case PEAK:
						poles = 10;
						break;
					case BP2:
					case HP2_LP1:
						poles = 7;
						break;
					case BP4:
					case HP1_LP2:
						poles = 8;
						break;
					case BP6:
					case HP1_LP3:
						poles = 9;
						break;
					case HP1:
						poles = 11;
						break;
					case HP2:
						poles = 12;
						break;
					case HP3:
						poles = 13;
						break;
					case HP4:
						poles = 14;
						break;
					case HP6:
					case HP5:
						poles = 15;
						break;
					case HP8:
						poles = 16;
						break;
					default:
						throw new IncompatibleClassChangeError();
				}

				setChoice( "POLES", poles );
			}

			else if ( deviceId.equals( FILTER_E ) )
			{
				int type;

				// Inverts the FILTER_E read table above, so a FILTER_E to FILTER_E conversion
				// keeps its index: 8 gives BP4, which gives 8 again. LP4, LP5, LP6 and LP8 all end
				// at 0. Every high-pass type above 3 poles maps to 4.
				switch ( filterType )
				{
					case LP1:
						type = 3;
						break;
					case LP2:
						type = 2;
						break;
					case LP3:
						type = 1;
						break;
					case HP1:
						type = 7;
						break;
					case HP2:
						type = 6;
						break;
					case HP3:
						type = 5;
						break;
					case HP4:
					case HP5:
					case HP6:
					case HP8:
						type = 4;
						break;
					case BP2:
						type = 9;
						break;
					case BP4:
					case BP6:
					case BP8:
						type = 8;
						break;
					case NOTCH:
						type = 11;
						break;
					case PEAK:
						type = 10;
						break;
					case HP2_LP1:
						type = 12;
						break;
					case HP1_LP2:
						type = 13;
						break;
					case HP1_LP3:
						type = 14;
						break;
					default:
						type = 0;
						break;
				}

				setChoice( "FILTER_TYPE", type );
			}

			else if ( deviceId.equals( FILTER_F ) && !sourceId.equals( FILTER_G ) )
			{
				// Reached only when the source is not FILTER_G, so a FILTER_G source with a
				// FILTER_F target writes no POLES. The mixed types count their low-pass part, so
				// HP1_LP3 gives 3. LP6, LP8, HP6, HP8, NOTCH and PEAK fall to 6.
				int poles;

				switch ( filterType )
				{
					case LP1:
						poles = 1;
						break;
					case LP2:
						poles = 2;
						break;
					case LP3:
						poles = 3;
						break;
					case LP4:
						poles = 4;
						break;
					case LP5:
						poles = 5;
						break;
					case BP2:
					case HP2_LP1:
						poles = 1;
						break;
					case BP4:
					case HP1_LP2:
						poles = 2;
						break;
					case BP6:
					case HP1_LP3:
						poles = 3;
						break;
					case HP1:
						poles = 1;
						break;
					case HP2:
						poles = 2;
						break;
					case HP3:
						poles = 3;
						break;
					case BP8:
					case HP4:
						poles = 4;
						break;
					case HP5:
						poles = 5;
						break;
					default:
						poles = 6;
						break;
				}

				setChoice( "POLES", poles );
			}

			else if ( deviceId.equals( FILTER_G ) && !sourceId.equals( FILTER_F ) )
			{
				// Reached only when the source is not FILTER_F. Unlike the FILTER_F branch, the
				// mixed types count their high-pass part: HP2_LP1 gives 2, while HP1_LP2 and
				// HP1_LP3 give 1.
				int poles;

				switch ( filterType )
				{
					case LP1:
						poles = 1;
						break;
					case LP2:
						poles = 2;
						break;
					case LP3:
						poles = 3;
						break;
					case LP4:
						poles = 4;
						break;
					case LP5:
						poles = 5;
						break;
					case BP2:
					case HP1_LP2:
					case HP1_LP3:
						poles = 1;
						break;
					case BP4:
					case HP2_LP1:
						poles = 2;
						break;
					case BP6:
						poles = 3;
						break;
					case HP1:
						poles = 1;
						break;
					case HP2:
						poles = 2;
						break;
					case HP3:
						poles = 3;
						break;
					case BP8:
					case HP4:
						poles = 4;
						break;
					case HP5:
						poles = 5;
						break;
					default:
						poles = 6;
						break;
				}

				setChoice( "POLES", poles );
			}
		}
	}

	/**
	 * For an OUTPUT_ID device, maps six port ids to fixed names. Any other port id, or any other
	 * device, returns fallbackName unchanged.
	 */
	public static String paramNameFor ( UUID id, UUID deviceId, String fallbackName )
	{
		if ( deviceId.equals( OUTPUT_ID ) )
		{
			if ( id.equals( GATE_OUT_ID ) )
				return "GATE_OUT";
			if ( id.equals( VELOCITY_OUT_ID ) )
				return "VELOCITY_OUT";
			if ( id.equals( PITCH_OUT_ID ) )
				return "PITCH_OUT";
			if ( id.equals( TIMBRE_OUT_ID ) )
				return "TIMBRE_OUT";
			if ( id.equals( GAIN_OUT_ID ) )
				return "GAIN_OUT";
			if ( id.equals( PAN_OUT_ID ) )
				return "PAN_OUT";
		}

		return fallbackName;
	}

	@Override
	protected void onRefresh ()
	{
		super.onRefresh ();
		// The base refresh runs first, then the source's graph is refreshed.
		sourceDevice().graph().refresh();
	}

	private void convertNodes ()
	{
		// Collects every ModuleGroup under the source device, with null passed as the last
		// argument unchanged, and converts each group in turn.
		ModuleWalker.collect( sourceDevice(), ModuleGroup.class, null ).forEach( g -> convertGroup( g ) );
	}

	@Override
	protected ModuleResult convertSlot ( ModuleSlot slot, ConvertContext context )
	{
		return null;
	}

	private void convertGroup ( ModuleGroup g )
	{
		// Preconditions: the group is non-null and owned by the source device. They are checked
		// only when assertions are enabled.
		assert Asserts2.ok( g != null );
		assert Asserts2.ok( g.isOwnedBy( sourceDevice() ) );

		// Finds the group's counterpart. If that counterpart is not a ModuleGroup, the group is
		// skipped without any change.
		final Object node = resolveNode( (ModuleNode) g );
		if ( !(node instanceof ModuleGroup) )
			return;
		final ModuleGroup converted = (ModuleGroup) node;

		// The loops run over copies of the slot lists, so changes that addSlot or moveTo make to
		// those lists during the loop do not change which slots are visited.
		for ( final ModuleSlot slot : new ArrayList<>( g.childSlots() ) )
		{
			if ( !slot.condition().accepts( (ModelOwner) sourceDevice() ) )
			{
				// Child slots whose condition rejects the source device are re-created on the
				// converted group from their fields. The originals stay in place.
				converted.addSlot( slot.condition(), slot.device(), slot.index(), slot.mode(), slot.flags() );
			}
		}

		for ( final ModuleSlot slot : new ArrayList<>( g.otherSlots() ) )
		{
			if ( !slot.condition().accepts( (ModelOwner) sourceDevice() ) )
			{
				// Other slots are moved rather than copied, so they leave the source group.
				slot.moveTo( converted );
			}
		}
	}

	@Override
	protected void applyPreset ( PresetBase b )
	{
		// The base type is cast to DevicePreset, so only presets of that type are accepted here
		// and in loadPreset.
		applyToDevice( (DevicePreset) b );
	}

	@Override
	protected void loadPreset ( PresetBase b )
	{
		loadIntoDevice( (DevicePreset) b );
	}

	@Override
	protected PresetBase createPreset ( PresetSource source )
	{
		return buildPreset( source );
	}
}
