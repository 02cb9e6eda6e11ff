/*
 * Checks decoding, conversion and analysis of sample files, writing real WAV files into a
 * temporary folder with Java Sound. A stereo ramp helper makes files whose samples can be
 * predicted, so decoded values and the converted mono frames can be checked exactly. Other tests
 * check that a non-audio file is refused when its frames are read, that a conversion reports
 * strictly rising progress ending at 1.0, and that a failing analysis host leaves no files behind.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.samplefile.FileSample;
import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileDescriptor;

class SampleAnalysisTest {
    @TempDir
    Path dir;

    // A 16-bit stereo WAV at 48 kHz whose left channel counts up by 1000 and whose right channel is its negative.
    private File stereoRamp(int frames) throws IOException {
        // Four bytes a frame: two 16-bit samples, left then right.
        byte[] bytes = new byte[frames * 4];
        for (int i = 0; i < frames; i++) {
            // Frame i holds i times 1000, wrapped below 32000 so it fits a short; for example,
            // frame 3 holds 3000.
            short value = (short) (i * 1000 % 32000);
            // Low byte first, matching the little-endian format below.
            bytes[4 * i] = (byte) value;
            bytes[4 * i + 1] = (byte) (value >> 8);
            // The right channel stores the negated value, so the two channels of any frame sum to
            // zero.
            bytes[4 * i + 2] = (byte) -value;
            bytes[4 * i + 3] = (byte) (-value >> 8);
        }
        File file = dir.resolve("ramp.wav").toFile();
        // 48 kHz, 16 bits, 2 channels, signed, and not big-endian.
        AudioFormat format = new AudioFormat(48000, 16, 2, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), format, frames), AudioFileFormat.Type.WAVE, file);
        return file;
    }

    @Test
    void aWavIsDecodedIntoItsFrames() throws Exception {
        File file = stereoRamp(100);
        // A null argument is passed here; the file given to the source is the one decoded, as the
        // next line checks.
        SampleFileDescriptor descriptor = new FileDecoderSource(file, NativeAudioDecoderMethod.JAVA_SOUND).decodeFile(null);
        assertEquals(file, descriptor.getFile());
        assertEquals(48000f, descriptor.getSampleRate());
        assertEquals(2, descriptor.getChannelCount());
        assertEquals(100, descriptor.getFrameCount());
        // Frame 3 holds 3000, and after scaling by 32768 the left channel reads about 0.0916 and
        // the right its negative.
        assertEquals(3000 / 32768f, descriptor.readFrames()[0][3], 1e-4);
        assertEquals(-3000 / 32768f, descriptor.readFrames()[1][3], 1e-4);
        // With a native method source the file is passed to `decodeFile` instead, and the
        // descriptor still reports it.
        assertEquals(file, new NativeMethodDecoderSource(7L, NativeAudioDecoderMethod.JAVA_SOUND).decodeFile(file).getFile());
    }

    @Test
    void aFileThatIsNotAudioIsRefused() throws Exception {
        File text = Files.writeString(dir.resolve("notes.wav"), "not audio").toFile();
        SampleFileDescriptor descriptor = new FileDecoderSource(text, NativeAudioDecoderMethod.JAVA_SOUND).decodeFile(null);
        // Making the descriptor succeeds; the failure only shows when the frames are read.
        SampleException e = assertThrows(SampleException.class, descriptor::readFrames);
        assertTrue(e.getMessage().startsWith("Not an audio file"), e.getMessage());
    }

    @Test
    void aConversionReportsRisingProgressToOne() throws Exception {
        List<Double> progress = new ArrayList<>();
        File target = dir.resolve("mono.wav").toFile();
        // Frames 10 to 510 are taken from a 1000-frame ramp, so the mono target gets 500 frames.
        new ProgressReportingSample(new OnsetDetector(null), stereoRamp(1000), 10, 510, true, target, progress::add).convert();
        assertTrue(progress.size() > 2);
        // Each progress value must be strictly greater than the one before.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) > progress.get(i - 1));
        }
        assertEquals(1.0, progress.get(progress.size() - 1));
        float[][] mono = new FileSample(target).readFrames();
        assertEquals(1, mono.length);
        assertEquals(500, mono[0].length);
        // The left and right channels are exact negatives of each other, so the first mono frame
        // comes out as 0.
        assertEquals(0f, mono[0][0], 1e-4);
    }

    @Test
    void aHostThatExitsWithOneGivesItsExitCodeAndOutput() throws Exception {
        File text = Files.writeString(dir.resolve("notes.wav"), "not audio").toFile();
        File output = dir.resolve("analysis/onsets.txt").toFile();
        // The non-audio file makes the host fail, and the exception message carries its exit code
        // and its output.
        AnalysisException e = assertThrows(AnalysisException.class, () -> VampPluginRunner.runAnalysis(new FileSample(text), text, output));
        assertTrue(e.getMessage().contains("exit code: 1"), e.getMessage());
        assertTrue(e.getMessage().contains("Failed to open input file"), e.getMessage());
        // Neither the temporary output nor the final output is left behind.
        assertFalse(new File(output.getParentFile(), "onsets.txt-tmp").exists());
        assertFalse(output.exists());
        // `list` returns an empty array rather than null, so the analysis folder exists but holds
        // nothing.
        assertArrayEquals(new String[0], output.getParentFile().list());
    }
}
