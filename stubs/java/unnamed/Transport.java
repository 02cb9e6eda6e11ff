package unnamed;

/*
 * Stand-in for the audio engine's transport (the engine itself can't be had here): a play position in seconds
 * that moves with the wall clock while playing. The mixer's meters, the playhead follow and
 * the engine-side parts read it.
 */
public class Transport implements TransportClock {
    private double startPosition;
    private long startNanos;
    private boolean playing;
    private boolean recording;

    /** Starts playing from the current position. */
    public synchronized void play() {
        if (!playing) {
            startNanos = System.nanoTime();
            playing = true;
        }
    }

    /** Starts playing and recording: the parameters moved meanwhile are recorded. */
    public synchronized void record() {
        recording = true;
        play();
    }

    /** Starts or stops recording (playing goes on as it was). */
    public synchronized void setRecording(final boolean recording) {
        this.recording = recording;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    /** Stops playing (and recording); the position stays where it got to. */
    public synchronized void stop() {
        recording = false;
        if (playing) {
            startPosition = getPosition();
            playing = false;
        }
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    /** The play position in seconds. */
    @Override
    public synchronized double getPosition() {
        return playing ? startPosition + (System.nanoTime() - startNanos) / 1e9 : startPosition;
    }

    /** Moves the play position to the given time in seconds (playing on from there if playing). */
    public synchronized void setPosition(final double seconds) {
        startPosition = Math.max(0, seconds);
        startNanos = System.nanoTime();
    }

    /** The clock the mixer's feeds read the position from. */
    public TransportClock getClock() {
        return this;
    }
}
