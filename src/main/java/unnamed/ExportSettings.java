/*
 * Mutable holder of per-format export choices. Each setter writes a format's flag and its depth or
 * quality together. isEncodingEnabled reports whether any of the four formats is on. No setter
 * validates its arguments, and the options list is stored as given.
 */
package unnamed;

import java.util.List;

// What an export writes besides the WAV of each item: the encoded formats that are enabled, with their depth or
// quality, and the options handed to every encoder.
public class ExportSettings {

    /**
     * For example, with only Opus on this gives true; the defaults, with all four formats off,
     * give false.
     */
    public boolean isEncodingEnabled() {
        return flacEnabled || mp3Enabled || vorbisEnabled || opusEnabled;
    }

    public boolean isFlacEnabled() {
        return flacEnabled;
    }

    public FlacBitDepth getFlacBitDepth() {
        return flacBitDepth;
    }

    /**
     * The depth is overwritten even when enabled is false, so switching FLAC off also replaces the
     * remembered depth; setMp3, setVorbis and setOpus behave the same way.
     */
    public void setFlac(final boolean enabled, final FlacBitDepth bitDepth) {
        this.flacEnabled = enabled;
        this.flacBitDepth = bitDepth;
    }

    public boolean isMp3Enabled() {
        return mp3Enabled;
    }

    public EncodingQuality getMp3Quality() {
        return mp3Quality;
    }

    public void setMp3(final boolean enabled, final EncodingQuality quality) {
        this.mp3Enabled = enabled;
        this.mp3Quality = quality;
    }

    public boolean isVorbisEnabled() {
        return vorbisEnabled;
    }

    public EncodingQuality getVorbisQuality() {
        return vorbisQuality;
    }

    public void setVorbis(final boolean enabled, final EncodingQuality quality) {
        this.vorbisEnabled = enabled;
        this.vorbisQuality = quality;
    }

    public boolean isOpusEnabled() {
        return opusEnabled;
    }

    public EncodingQuality getOpusQuality() {
        return opusQuality;
    }

    public void setOpus(final boolean enabled, final EncodingQuality quality) {
        this.opusEnabled = enabled;
        this.opusQuality = quality;
    }

    public List<String> getEncoderOptions() {
        return encoderOptions;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through here; null is
     * stored too.
     */
    public void setEncoderOptions(final List<String> encoderOptions) {
        this.encoderOptions = encoderOptions;
    }

    private boolean flacEnabled;
    private FlacBitDepth flacBitDepth = FlacBitDepth.BIT24;
    private boolean mp3Enabled;
    private EncodingQuality mp3Quality = EncodingQuality.HIGH;
    private boolean vorbisEnabled;
    private EncodingQuality vorbisQuality = EncodingQuality.HIGH;
    private boolean opusEnabled;
    private EncodingQuality opusQuality = EncodingQuality.HIGH;
    /**
     * List.of() is unmodifiable: callers can't add to the default list, only replace it.
     */
    private List<String> encoderOptions = List.of();
}
