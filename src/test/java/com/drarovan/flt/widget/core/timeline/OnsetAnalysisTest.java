/*
 * Writes a four-second mono WAV of noise bursts, puts it on a track as a clip, runs the onset
 * analysis on it and checks that exactly one onset is found at each burst.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.AppServices;

import unnamed.Clip;
import unnamed.FloatDocument;
import unnamed.Sample;
import unnamed.Track;

class OnsetAnalysisTest {
    @TempDir
    Path dir;

    @Test
    void theOnsetsOfAClickTrackAreFoundAtTheirTimes() throws Exception {
        // four 10 ms noise bursts, at 0.5, 1.5, 2.5 and 3.5 s, in 4 s at 44.1 kHz over a quiet noise floor (the
        // detector counts rises in energy, which digital silence has none of)
        byte[] bytes = new byte[4 * 44100 * 2];
        // A fixed seed gives the same samples on every run.
        Random random = new Random(1);
        for (int i = 0; i < 4 * 44100; i++) {
            // At 44.1 kHz, 22050 samples is half a second and 441 is 10 ms, so each second holds a
            // burst from 0.5 s to 0.51 s.
            boolean click = i % 44100 >= 22050 && i % 44100 < 22050 + 441;
            short value = (short) (click ? random.nextInt(40000) - 20000 : random.nextInt(60) - 30);
            // Low byte first, matching the little-endian 16-bit signed format given to AudioFormat
            // below.
            bytes[2 * i] = (byte) value;
            bytes[2 * i + 1] = (byte) (value >> 8);
        }
        File clicks = dir.resolve("clicks.wav").toFile();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(bytes), new AudioFormat(44100, 16, 1, true, false), 4 * 44100),
                AudioFileFormat.Type.WAVE, clicks);

        FloatDocument document = new FloatDocument();
        Clip clip = document.addTrack(new Track("Clicks")).addClip(Sample.read(clicks), 0, 8);
        new TimelineController(dir.resolve("analysis").toFile()).analyzeOnsets(List.of(clip)).join();
        CountDownLatch applied = new CountDownLatch(1);
        // join only waits for the analysis; the onsets are read after a task queued on the main
        // executor has run.
        AppServices.getInstance().getMainExecutor().asyncExec(applied::countDown);
        applied.await();

        double[] times = clip.getOnsetTimes();
        assertEquals(4, times.length);
        for (int click = 0; click < 4; click++) {
            // Each onset must lie within 20 ms of its burst.
            assertEquals(0.5 + click, times[click], 0.02);
        }
    }
}
