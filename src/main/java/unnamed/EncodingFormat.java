package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// A format a bounced WAV is encoded into, by Debian's encoder for it (flac, lame, oggenc, opusenc): the file's
// extension, the encoder's quality setting and whether it takes a 16-bit WAV.
public enum EncodingFormat {
    Flac16("flac", null, true), Flac24("flac", null, false),
    Mp3Low("mp3", "7", false), Mp3Medium("mp3", "4", false), Mp3High("mp3", "2", false), Mp3Max("mp3", "0", false),
    VorbisLow("ogg", "2", false), VorbisMedium("ogg", "4", false), VorbisHigh("ogg", "6", false), VorbisMax("ogg", "10", false),
    OpusLow("opus", "64", false), OpusMedium("opus", "96", false), OpusHigh("opus", "160", false), OpusMax("opus", "256", false);

    EncodingFormat(final String extension, final String quality, final boolean sixteenBit) {
        this.extension = extension;
        this.quality = quality;
        this.sixteenBit = sixteenBit;
    }

    public String getExtension() {
        return extension;
    }

    public boolean isSixteenBit() {
        return sixteenBit;
    }

    // The encoder's command line that encodes the WAV into the file, with the options and the metadata (the title
    // is the item's name).
    public String[] command(final File wav, final File out, final boolean stereo, final String title, final List<String> options,
            final RenderConfig config) {
        final List<String> cmd = new ArrayList<>();
        final String artist = config.getArtist() == null ? "" : config.getArtist();
        final String album = config.getAlbum() == null ? "" : config.getAlbum();
        switch (extension) {
            case "flac":
                cmd.addAll(List.of("flac", "--silent", "--force", "-T", "TITLE=" + title, "-T", "ARTIST=" + artist, "-T", "ALBUM=" + album, "-o"));
                break;
            case "mp3":
                cmd.addAll(List.of("lame", "--quiet", "-V", quality, "-m", stereo ? "j" : "m", "--tt", title, "--ta", artist, "--tl", album));
                break;
            case "ogg":
                cmd.addAll(List.of("oggenc", "--quiet", "-q", quality, "-t", title, "-a", artist, "-l", album, "-o"));
                break;
            default:
                cmd.addAll(List.of("opusenc", "--quiet", "--bitrate", quality, "--title", title, "--artist", artist, "--album", album));
                break;
        }
        cmd.addAll(1, options);
        if (extension.equals("flac") || extension.equals("ogg")) {
            cmd.addAll(List.of(out.getPath(), wav.getPath()));
        } else {
            cmd.addAll(List.of(wav.getPath(), out.getPath()));
        }
        return cmd.toArray(new String[0]);
    }

    private final String extension;
    private final String quality;
    private final boolean sixteenBit;
}
