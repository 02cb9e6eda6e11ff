package unnamed;

/**
 * Callback that receives the OnsetDetector, a recording timestamp and a sample-rate multiplier.
 */
public interface RecordingListener {

	void finishedRecording(final OnsetDetector onsetDetector, final long recordingTimestamp, final double sampleRateMultiplier);
}
