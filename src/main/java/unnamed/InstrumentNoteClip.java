/*
 * A note clip for instrument tracks, with two lanes and timing in beats. Notes come in through
 * addNote and makeNote, which build a NoteEvent and pass it to placeNote, or through
 * insertPattern, which puts velocity notes on per-lane, per-pitch steps either directly or as
 * pending notes. queueNotes keeps a single PendingNotes object on the bounce host and updates it
 * on later calls. transpose and insertNotePattern check canEdit and wrap their changes between
 * beginEdit and commit.
 */
package unnamed;

import com.drarovan.ramona.core.EditOption;

import java.util.ArrayList;
import java.util.List;

public class InstrumentNoteClip extends NoteClipBase implements NoteContainer
{
	/**
	 * Setup order is construct, initClip, then afterCreate. Validity is checked only when
	 * assertions are enabled. The protected constructor routes creation through here or through
	 * subclasses.
	 */
	public static InstrumentNoteClip create ( double start, double length )
	{
		final InstrumentNoteClip clip = new InstrumentNoteClip();
		clip.initClip( start, length );
		clip.afterCreate();
		assert Asserts2.ok( clip.isValid() );
		return clip;
	}

	protected InstrumentNoteClip ()
	{
	}

	@Override
	public boolean isInstrument ()
	{
		return true;
	}

	@Override
	public ContentType contentType ()
	{
		return ContentType.INSTRUMENT;
	}

	@Override
	public int laneCount ()
	{
		return 2;
	}

	protected final void initClip ( double start, double length )
	{
		// Fixes the time base to beats, then validates right after setup.
		super.setupClip( start, length, TimeBase.of( TimeUnit.BEATS ) );
		validate();
	}

	@Override
	public TrackType trackType ()
	{
		return TrackType.INSTRUMENT;
	}

	public NoteEvent addNote ( double start, double length, int channel, int note, float velocity, EditScope scope )
	{
		NoteEvent n = NoteEvent.createNote( start, length, velocity );
		n.setSelected( true );
		placeNote( n, scope, channel, note);
		return n;
	}

	@Override
	protected void transpose ( int x )
	{
		// Rejects the whole shift if any note would leave 0..127. For example, notes spanning
		// 60..120 with x = +10 reach 130, so nothing changes.
		if (!canEdit())
			return;
		final NoteList noteList = container().notes();
		if (noteList.noteCount() == 0)
			return;
		final List<NoteItem> allNotes = new ArrayList<>(noteList.all ());
		int loNote = Integer.MAX_VALUE;
		int hiNote = Integer.MIN_VALUE;

		for (NoteItem note : allNotes)
		{
			int n = note.pitch();
			loNote = Math.min(loNote, n);
			hiNote = Math.max(hiNote, n);
		}

		if (loNote + x < 0 || hiNote + x > 127)
			return;

		// The label gets its sign from x > 0, so x = 3 gives "Transpose +3", and x = 0 gives
		// "Transpose -0".
		beginEdit( "Transpose " + ( x > 0 ? "+" : "-" ) + Math.abs( x ), new EditOption[0] );
		// Works on a copy of the notes. Every note is removed first, then each is re-added with
		// its shifted pitch.
		for (NoteItem note : allNotes)
			noteList.remove (note, false);
		for (NoteItem note : allNotes)
		{
			note.setPitch(note.pitch() + x);
			noteList.add (note);
		}
		commit();
	}

	@Override
	protected void insertNotePattern ( double start, double length, double[] velocities, int[] lane, int[] pitches, EditScope scope )
	{
		// The three arrays are parallel: index i gives the lane, pitch and velocity of one note.
		assert Asserts2.hold( lane.length == velocities.length );
		assert Asserts2.hold( pitches.length == velocities.length );

		if (!canEdit())
			return;
		host().reset();
		beginEdit( "Insert Note Pattern", new EditOption[0] );
		insertPattern( start, length, velocities, lane, pitches, scope, null );
		commit();
	}


	@Override
	public void queueNotes ( double start, double length, double[] velocities, int[] lanes, int[] pitches )
	{
		if (!canEdit())
			return;
		final BounceHost host = host();
		// When a PendingNotes object is already on the host, it is updated in place. Otherwise a
		// new one bound to this clip is submitted.
		if (host.pending() instanceof PendingNotes pendingNotes)
		{
			pendingNotes.update( start, length, velocities, lanes, pitches );
		}
		else
			host.submit( new PendingNotes( start, length, velocities, lanes, pitches, this ) );
	}

	/**
	 * Every note shares start and length. A non-null pending sends notes to pattern steps as
	 * pending notes, and scope is used only on the direct path.
	 */
	public void insertPattern ( double start, double length, double[] velocities, int[] lanes, int[] pitches, EditScope scope, PendingNotes pending )
	{
		final NoteList notes = noteList();
		for (int i = 0; i < velocities.length; i++)
		{
			final boolean toPending = pending != null;
			final NoteStep step = toPending ? notes.getOrAddPatternStep( lanes[i], pitches[i], true) : notes.getOrAddStep( lanes[i], pitches[i], true);
			final NoteEvent note = NoteEvent.createVelocityNote (velocities[i], start, length);
			if (toPending)
				step.addPending( note);
			else
				step.addNote( note, scope);
		}
	}

	@Override
	public NoteBase buildNote ( int channel, int lane, double start, double length, double velocity )
	{
		// The lane argument goes into makeNote's pitch position.
		return makeNote( channel, lane, start, length, velocity );
	}

	@Override
	public NoteEvent makeNote(int channel, int pitch, double start, double length, double velocity)
	{
		// Checks channel and pitch against 0..127, length against a minimum of 0 and velocity
		// against 0..1. start must also be finite before the note is built.
		Args.requireInt("channel", channel, 0, 127);
		Args.requireInt("pitch", pitch, 0, 127);
		Args.requireMin("duration", length, 0);
		Args.requireDouble("velocity", velocity, 0, 1);
		final NoteEvent n = NoteEvent.ofTiming (FiniteCheck.finite( start ), FiniteCheck.nonNegative( length ));
		n.setVelocity( velocity);
		placeNote( n, null, channel, pitch );
		return n;
	}
}
