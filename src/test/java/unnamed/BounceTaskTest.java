/*
 * Exercises audio export through Main.exportAudio: each test builds a FloatDocument around tracks
 * with sample clips, starts a BounceTask and waits up to 30 seconds on its done latch before
 * checking the written files, the item's status and the project state. toneDocument writes a
 * one-second 16-bit mono sine file and places it on a track, and assertHoldsTheTone checks a
 * decoded file for its frame count, pitch, level and leading silence. Other tests check that a
 * second export is refused while one runs, that encoder failures and cancellation are reported,
 * that stereo frames keep their channels, and that indirect sends leave out the connections passed
 * in to exclude.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Main;
import com.drarovan.flt.document.core.master.device.ChannelDevice;
import com.drarovan.flt.document.core.master.device.ChannelRouting;
import com.drarovan.flt.document.core.master.device.Connection;
import com.drarovan.samplefile.FileSample;

class BounceTaskTest {
    @TempDir
    Path dir;

    // A document whose track "Tone" holds, from 0.5 s (a quarter note at 120), one second of a 440 Hz tone at half
    // scale, at volume 0.5.
    private Project toneDocument() throws Exception {
        // Two bytes per frame for one second of 16-bit mono at 44100 Hz.
        byte[] bytes = new byte[44100 * 2];
        for (int i = 0; i < 44100; i++) {
            // The amplitude 0.5*32767 puts the tone at half of full scale.
            short value = (short) Math.round(0.5 * 32767 * Math.sin(2 * Math.PI * 440 * i / 44100));
            // The format below is little-endian, so the low byte of each sample comes first.
            bytes[2 * i] = (byte) value;
            bytes[2 * i + 1] = (byte) (value >> 8);
        }
        File tone = dir.resolve("tone.wav").toFile();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), new AudioFormat(44100, 16, 1, true, false), 44100),
                AudioFileFormat.Type.WAVE, tone);
        FloatDocument document = new FloatDocument();
        Track track = document.addTrack(new Track("Tone"));
        track.addClip(Sample.read(tone), 1, 2);
        // Volume 0.5 on a half-scale tone gives the quarter-scale peak that assertHoldsTheTone
        // expects.
        track.getVolume().set(0.5);
        Project project = new Project(document, 44100);
        return project;
    }

    // Checks that the file holds silence, then from 0.5 s the tone at a quarter scale in both channels.
    private static void assertHoldsTheTone(File file) throws Exception {
        float[][] frames = new FileSample(file).readFrames();
        assertEquals(2, frames.length);
        // 66150 frames is 1.5 seconds at 44100 Hz: 0.5 s of lead-in plus the one-second clip, with
        // one frame of tolerance.
        assertEquals(66150, frames[0].length, 1);
        int crossings = 0;
        float peak = 0;
        for (int i = 22050; i < 66150; i++) {
            // Counts upward zero crossings in the left channel from 0.5 s on; a 440 Hz tone
            // lasting one second gives about 440.
            crossings += frames[0][i - 1] < 0 && frames[0][i] >= 0 ? 1 : 0;
            // The peak is taken from the right channel, so both channels are checked, and it
            // should be 0.5*0.5 = 0.25.
            peak = Math.max(peak, Math.abs(frames[1][i]));
        }
        assertEquals(440, crossings, 2);
        assertEquals(0.25, peak, 0.01);
        // Only the first 22000 frames must be exactly zero, which leaves a margin of 50 frames
        // before the tone starts at 22050.
        for (int i = 0; i < 22000; i++) {
            assertEquals(0f, frames[0][i]);
        }
    }

    @Test
    void aBounceOfATrackWritesAWavAndAFlacHoldingItsToneAndRestoresTheTransport() throws Exception {
        Project project = toneDocument();
        // Recording is started before the export so the end of the test can check that the
        // transport comes back recording and playing.
        project.getDocument().getTransport().record();
        ExportSettings settings = new ExportSettings();
        settings.setFlac(true, FlacBitDepth.BIT16);
        Track track = (Track) project.getMasterTrack().getChildren().get(0);
        BounceTask task = Main.exportAudio(project, new BounceRequest(List.of(track), dir.resolve("out").toFile(), false, settings));
        assertTrue(task.getDoneLatch().await(30, TimeUnit.SECONDS));

        BounceItem item = (BounceItem) task.getTasks().get(0);
        assertTrue(item.isSuccess());
        assertHoldsTheTone(dir.resolve("out/Tone.wav").toFile());
        File decoded = dir.resolve("decoded.wav").toFile();
        // The FLAC file is decoded with the external flac tool and checked the same way as the
        // WAV.
        Process flac = new ProcessBuilder("flac", "--silent", "-d", "-o", decoded.getPath(), dir.resolve("out/Tone.flac").toString()).start();
        assertEquals(0, flac.waitFor());
        assertHoldsTheTone(decoded);
        assertTrue(project.getProjectState().isPlaying() && project.getDocument().getTransport().isRecording());
        assertNull(project.getActiveBounce());
        assertFalse(track.isRenderBypassed());
        // Progress notifications of the form "Export Audio: N%" must appear, as well as the final
        // "done".
        assertTrue(Notifier.getShown().stream().anyMatch(shown -> shown.matches("Export Audio: \\d+%"))
            && Notifier.getShown().contains("Export Audio: done"), Notifier.getShown().toString());
    }

    @Test
    void theIndirectSendsOfAChannelLeaveOutTheGivenOnes() {
        FloatDocument document = new FloatDocument();
        Track bus = document.addTrack(new Track("Bus"));
        Track group = document.addTrack(new Track("Group"));
        document.addTrack(new Track("Drums")).addSend(group);
        group.addSend(bus);
        ChannelDevice channel = bus.getChannelDevice();
        // Drums sends to Group and Group sends to Bus; with nothing excluded, one connection is
        // found for Bus's channel.
        List<Connection> indirect = ChannelRouting.getIndirectConnections(channel, List.of());

        assertEquals(1, indirect.size());
        // Passing the found connections back as the excluded list leaves none, so the exclusion
        // matches connections that are found again.
        assertEquals(List.of(), ChannelRouting.getIndirectConnections(channel, indirect));
    }

    @Test
    void aSecondExportWhileOneRunsIsRefusedAndTheFirstGoesOn() throws Exception {
        Project project = toneDocument();
        BounceRequest request = new BounceRequest(List.of(), dir.resolve("out").toFile(), false, new ExportSettings());
        CompletableFuture<BounceTask[]> started = new CompletableFuture<>(); // the second starts before the first renders
        // Both exports are started inside one executor task, so the second begins while the first
        // has not yet rendered.
        project.getExecutor().asyncExec(() -> started.complete(new BounceTask[] {Main.exportAudio(project, request), Main.exportAudio(project, request)}));
        BounceTask first = started.get()[0];
        BounceTask second = started.get()[1];
        assertTrue(second.getDoneLatch().await(30, TimeUnit.SECONDS));
        assertTrue(first.getDoneLatch().await(30, TimeUnit.SECONDS));

        // The refused export still gets a task and an item, which carries the refusal message.
        assertEquals("An export is already running", ((BounceItem) second.getTasks().get(0)).getErrorLog());
        assertTrue(((BounceItem) first.getTasks().get(0)).isSuccess());
        assertNull(project.getActiveBounce());
    }

    @Test
    void anEncoderThatFailsShowsItsMessage() throws Exception {
        ExportSettings settings = new ExportSettings();
        settings.setFlac(true, FlacBitDepth.BIT24);
        // An option flac does not know makes encoding fail.
        settings.setEncoderOptions(List.of("--no-such-option"));
        BounceTask task = Main.exportAudio(toneDocument(), new BounceRequest(List.of(), dir.resolve("out").toFile(), false, settings));
        assertTrue(task.getDoneLatch().await(30, TimeUnit.SECONDS));

        // (?s) lets .* cross newlines, since the encoder's message may span lines; the file name
        // shows that an empty track list exports as Master.
        assertTrue(Notifier.getShown().stream().anyMatch(shown -> shown.matches("(?s)Could not encode .*Master.flac: .*--no-such-option.*")),
            Notifier.getShown().toString());
    }

    @Test
    void anExportHoldsEachFrameOfAStereoSampleInItsOwnChannel() throws Exception {
        // 4410 frames of 16-bit stereo take 4 bytes each, filled with noise from a fixed seed so
        // each run sees the same data.
        byte[] bytes = new byte[4410 * 4];
        new java.util.Random(1).nextBytes(bytes);
        File noise = dir.resolve("noise.wav").toFile();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), new AudioFormat(44100, 16, 2, true, false), 4410),
                AudioFileFormat.Type.WAVE, noise);
        FloatDocument document = new FloatDocument();
        Track track = document.addTrack(new Track("Noise"));
        track.addClip(Sample.read(noise), 0, 0.2);
        BounceTask task = Main.exportAudio(new Project(document, 44100), new BounceRequest(List.of(track), dir.resolve("out").toFile(), false, new ExportSettings()));
        assertTrue(task.getDoneLatch().await(30, TimeUnit.SECONDS));

        float[][] source = new FileSample(noise).readFrames();
        float[][] export = new FileSample(dir.resolve("out/Noise.wav").toFile()).readFrames();
        // Only the first 4410 frames are compared, in case the export runs longer than the clip,
        // and a tolerance of 1e-4 allows for rounding.
        assertArrayEquals(source[0], java.util.Arrays.copyOf(export[0], 4410), 1e-4f);
        assertArrayEquals(source[1], java.util.Arrays.copyOf(export[1], 4410), 1e-4f);
    }

    @Test
    void aCancelledBounceEndsWithoutWritingItsFile() throws Exception {
        Project project = toneDocument();
        BounceTask task = Main.exportAudio(project, new BounceRequest(List.of(), dir.resolve("out").toFile(), false, new ExportSettings()));
        // The cancel is posted to the project's executor, the same one the export tests use to
        // start work.
        project.getExecutor().asyncExec(task::cancel);
        assertTrue(task.getDoneLatch().await(30, TimeUnit.SECONDS));

        BounceItem item = (BounceItem) task.getTasks().get(0);
        assertTrue(item.isComplete());
        assertFalse(item.isSuccess());
        assertEquals("Cancelled", item.getErrorLog());
        // A cancelled bounce writes no output file, so no Master.wav exists.
        assertFalse(dir.resolve("out/Master.wav").toFile().exists());
        // After the bounce ends, realtime processing resumes and no bounce is left active.
        assertTrue(project.isRealtimeProcessing());
        assertNull(project.getActiveBounce());
    }
}
