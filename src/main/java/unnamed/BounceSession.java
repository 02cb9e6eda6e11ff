/*
 * start queues one job on BounceTask's shared executor that walks the formats in list order;
 * encode makes one output file per format by running the format's command through ProcessRunner,
 * first writing a temporary 16-bit copy when the format asks for one; report hands each value to
 * the main executor, which stores it and fires the dispatcher with the old and new values. cancel
 * only sets a flag that the loop reads between formats.
 */
package unnamed;

import java.io.File;
import java.util.List;

import com.drarovan.base.io.ProcessException;
import com.drarovan.base.io.ProcessResult;
import com.drarovan.base.io.ProcessRunner;
import com.drarovan.flt.app.AppServices;
import com.drarovan.samplefile.FileSample;

// Encodes a bounced WAV into each of the formats, one after the other on the bounce thread, beside the WAV (same
// name, the format's extension). Its progress (the share of formats done, 1 at the end, also when it failed) is told
// to its listeners on the program's main thread.
public class BounceSession {

    public BounceSession(final AppServices application, final File file, final boolean stereo, final String name,
            final List<EncodingFormat> formats, final List<String> options, final RenderConfig config) {
        this.application = application;
        this.file = file;
        this.stereo = stereo;
        this.name = name;
        this.formats = formats;
        this.options = options;
        this.config = config;
    }

    public ChangeDispatcher getProgressValue() {
        return progressValue;
    }

    public double getProgress() {
        return progress;
    }

    public boolean hasFailed() {
        return failed;
    }

    // Why the encoding failed: the encoder's message, else it was cancelled.
    public String getError() {
        return error;
    }

    public void start() {
        BounceTask.BOUNCE_EXECUTOR.execute(() -> {
            // The loop ends at the first failure, and cancel is checked before each format, so a
            // format already encoding runs to its end. With three formats that all pass, listeners
            // see 1/3, 2/3 and then 1.0; if the second one fails, they see 1/3 and then 1.0.
            for (int i = 0; i < formats.size() && !failed; i++) {
                failed = cancelled || !encode(formats.get(i));
                report(failed ? 1.0 : (i + 1.0) / formats.size());
            }
            // With no formats the loop never reports, so completion is reported here.
            if (formats.isEmpty()) {
                report(1.0);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }

    private boolean encode(final EncodingFormat format) {
        // Only a trailing lower-case .wav is cut: mix.wav with extension mp3 gives mix.mp3 in the
        // same folder.
        final String base = file.getName().replaceFirst("\\.wav$", "");
        final File out = new File(file.getParentFile(), base + "." + format.getExtension());
        File input = file;
        try {
            if (format.isSixteenBit()) {
                input = new File(file.getParentFile(), base + "-16bit.wav");
                new com.drarovan.samplefile.SampleConverter(new FileSample(file), 0, Integer.MAX_VALUE, !stereo, input).convert();
            }
            final ProcessResult result = ProcessRunner.run(format.command(input, out, stereo, name, options, config), null, 0, null, null);
            if (result.getExitCode() != 0) {
                error = "Could not encode " + out + ": " + result.getOutput();
                Asserts2.log.error(error);
            }
            return result.getExitCode() == 0;
        } catch (final SampleException | ProcessException e) {
            error = "Could not encode " + out + ": " + e.getMessage();
            Asserts2.log.error("Could not encode " + out, e);
            return false;
        } finally {
            // Deletes only the temporary 16-bit copy, whatever the outcome; the bounced WAV stays.
            if (input != file) {
                input.delete();
            }
        }
    }

    private void report(final double value) {
        application.getMainExecutor().asyncExec(() -> {
            final double old = progress;
            progress = value;
            progressValue.fireValueChanged(this, value, old);
        });
    }

    private final AppServices application;
    private final File file;
    private final boolean stereo;
    private final String name;
    private final List<EncodingFormat> formats;
    private final List<String> options;
    private final RenderConfig config;
    private final ChangeDispatcher progressValue = new ChangeDispatcher();
    /**
     * Volatile because the bounce job and the main thread each write or read these.
     */
    private volatile double progress;
    private volatile boolean failed;
    private volatile boolean cancelled;
    private volatile String error = "Cancelled";
}
