package unnamed;

// The transport of a document: playing, recording, and the tempo.
public class ProjectState {

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isRecording() {
        return recording;
    }

    // Starts or stops recording; when it starts, playing starts with it unless only armed (armOnly).
    public void setRecording(final boolean recording, final boolean armOnly) {
        this.recording = recording;
        if (recording && !armOnly) {
            playing = true;
        }
    }

    public DoubleValue getTempo() {
        return tempo;
    }

    private volatile boolean playing;
    private volatile boolean recording;
    private final DoubleValue tempo = new DoubleValue(120);
}
