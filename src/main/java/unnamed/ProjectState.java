package unnamed;

// The transport of a document as the bounce sees it: the document's transport (playing, recording), and the tempo
// of its time signature.
public class ProjectState {

    public ProjectState(final Transport transport, final TimeSignature timeSignature) {
        this.transport = transport;
        this.timeSignature = timeSignature;
    }

    public boolean isPlaying() {
        return transport.isPlaying();
    }

    public void play() {
        transport.play();
    }

    public void stop() {
        transport.stop();
    }

    public boolean isRecording() {
        return transport.isRecording();
    }

    // Starts or stops recording; when it starts, playing starts with it unless only armed (armOnly).
    public void setRecording(final boolean recording, final boolean armOnly) {
        transport.setRecording(recording);
        if (recording && !armOnly) {
            transport.play();
        }
    }

    public DoubleValue getTempo() {
        return new DoubleValue(timeSignature.getTempo());
    }

    private final Transport transport;
    private final TimeSignature timeSignature;
}
