package unnamed;

import java.io.File;

import com.drarovan.samplefile.FileSample;

// Finds the onsets of a sample: converts it into the mono WAV the analysis reads (beside the result file), runs the
// Vamp host on it and reads the onsets that the host wrote into the result file. The conversion's progress goes to
// the handler the detector is made with (none: null).
public class OnsetDetector {

    public OnsetDetector(final ProgressHandler handler) {
        this.handler = handler;
    }

    public AnalysisResult detectOnsets(final File sampleFile, final File outputFile) throws AnalysisException {
        final File input = new File(outputFile.getAbsoluteFile().getParentFile(), outputFile.getName() + "-input.wav");
        try {
            new ProgressReportingSample(this, sampleFile, 0, Integer.MAX_VALUE, true, input, handler).convert();
            VampPluginRunner.runAnalysis(new FileSample(sampleFile), input, outputFile);
            return AnalysisResult.read(outputFile);
        } catch (SampleException e) {
            throw new AnalysisException(e.getMessage());
        } finally {
            input.delete();
        }
    }

    public void reportProgress(final double progress, final ProgressHandler handler) {
        if (handler != null) {
            handler.setProgress(progress);
        }
    }

    private final ProgressHandler handler;
}
