package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

// Writes the WAV files the document tests load: silence of the given length at the given rate, 16-bit mono.
final class DocumentTestSupport {
    /**
     * Holds static helpers only.
     */
    private DocumentTestSupport() {
    }

    static File writeWav(Path folder, String name, int frames, int rate) throws IOException {
        File file = folder.resolve(name).toFile();
        // Signed 16-bit little-endian mono, so each frame takes 2 bytes. For example, 22050 frames
        // at 44100 Hz are 44100 bytes and last 0.5 s.
        AudioFormat format = new AudioFormat(rate, 16, 1, true, false);
        try (AudioInputStream in = new AudioInputStream(new java.io.ByteArrayInputStream(new byte[frames * 2]), format, frames)) {
            AudioSystem.write(in, AudioFileFormat.Type.WAVE, file);
        }
        return file;
    }
}
