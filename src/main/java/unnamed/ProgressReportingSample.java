/*
 * Converts a range of a sample through SampleConverter. On each progress update it runs the base
 * handling first, then forwards the value, together with the stored ProgressHandler, to the
 * OnsetDetector. The file constructor wraps the file in a FileSample and delegates to the other
 * constructor.
 */
package unnamed;

import com.drarovan.samplefile.FileSample;
import com.drarovan.samplefile.SampleConverter;
import com.drarovan.samplefile.SampleData;

import java.io.File;

class ProgressReportingSample extends SampleConverter
{
	protected final OnsetDetector callback;
	private final ProgressHandler handler;

	ProgressReportingSample(final OnsetDetector callback, final SampleData data, final int startSamples, final int endSamples, final boolean monoMode, final File targetFile,
			ProgressHandler handler) {
		super(data, startSamples, endSamples, monoMode, targetFile);
		this.callback = callback;
		this.handler = handler;
	}

	ProgressReportingSample(final OnsetDetector callback, final File wavFile, final int startSamples, final int endSamples, final boolean monoMode,
	         final File targetFile, ProgressHandler handler) {
		this(callback, new FileSample(wavFile), startSamples, endSamples, monoMode, targetFile, handler);
	}

	@Override
	protected void onProgress(final double currentProgress) {
		super.onProgress(currentProgress);
		callback.reportProgress(currentProgress, handler);
	}
}
