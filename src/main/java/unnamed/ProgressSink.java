package unnamed;

/**
 * A Sink that can also receive a progress value.
 */
public interface ProgressSink extends Sink {
	void setProgress(double progress);
}
