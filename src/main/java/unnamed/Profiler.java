package unnamed;

// Times a piece of work: the mean of the last sampleCount start/stop spans, printed after each sampleCount spans
// when report is set.
public class Profiler {
    private final String name;
    private final long[] samples;
    private final boolean report;
    private int count;
    private long startTime;

    public Profiler(final String name, final int sampleCount, final boolean report) {
        this.name = name;
        this.samples = new long[sampleCount];
        this.report = report;
    }

    public synchronized void start() {
        startTime = System.nanoTime();
    }

    public synchronized void stop() {
        samples[count++ % samples.length] = System.nanoTime() - startTime;
        if (report && count % samples.length == 0) {
            System.err.println(name + ": " + getMeanNanos() / 1000 + " us");
        }
    }

    public synchronized long getMeanNanos() {
        final int n = Math.min(count, samples.length);
        long sum = 0;
        for (int i = 0; i < n; i++) {
            sum += samples[i];
        }
        return n == 0 ? 0 : sum / n;
    }
}
