package unnamed;

// A note in a note list, by its pitch.
public interface NoteItem {
    int pitch();

    void setPitch(int pitch);
}
