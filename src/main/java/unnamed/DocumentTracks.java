package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.ModuleGroup;

// The tracks of a document as track insertion sees them. A new track is named after its number;
// a copy takes the track's name, its note clips (with clips) and its module and built-in devices (with devices:
// a track with a device of another kind is not copied).
public class DocumentTracks {
    private final FloatDocument document;

    public DocumentTracks(final FloatDocument document) {
        this.document = document;
    }

    // Inserts the count of new tracks after the track, through the insertion action.
    public static void insertAfter(final Track track, final int count) {
        new InsertionAction(track, new ActionContext(), new ActionOptions(), 0, new TrackSelection(track.getDocument().getTracks().indexOf(track), count),
            new TrackHeaderInsertionPoint(track, 1, null), false, false, false).run();
    }

    public List<Track> getTracks() {
        return document.getTracks();
    }

    public Track newTrack() {
        return new Track("Track " + (document.getTracks().size() + 1));
    }

    public Track copyTrack(final Track track, final boolean withClips, final boolean withDevices) {
        final Track copy = new Track(track.getName());
        if (withDevices) {
            for (final Device device : track.getChain().getDevices()) {
                copy.getChain().add(copyDevice(device));
            }
        }
        if (withClips) {
            for (final NoteClipBase clip : document.getNoteClips().getClips(track)) {
                final InstrumentNoteClip clipCopy = InstrumentNoteClip.create(clip.getStart(), clip.getLength());
                document.getNoteClips().addClip(copy, clipCopy);
                for (final NoteItem item : clip.notes().all()) {
                    final NoteEvent note = (NoteEvent) item;
                    clipCopy.makeNote(note.getChannel(), note.pitch(), note.getStart(), note.getLength(), note.getVelocity());
                }
            }
        }
        return copy;
    }

    private static Device copyDevice(final Device device) {
        if (device instanceof MasterDevice) {
            final MasterDevice module = (MasterDevice) device;
            final MasterDevice copy = new MasterDevice(module.info().id(), module.name(), module.params());
            for (final ModuleGroup group : module.groups()) {
                copy.addGroup(group.path());
            }
            return copy;
        }
        if (device.getClass() == BuiltinDevice.class) {
            return new BuiltinDevice(device.getName(), ((BuiltinDevice) device).getVersion(), device.getVoice() != null);
        }
        throw new IllegalArgumentException("a " + device.getClass().getSimpleName() + " can't be copied");
    }

    public void insertTrack(final int index, final Track track) {
        document.insertTrack(index, track);
    }
}
