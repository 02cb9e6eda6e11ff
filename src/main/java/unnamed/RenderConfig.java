/*
 * A mutable holder of render metadata: each getter returns what its setter last stored, with no
 * check or conversion. Nothing in this class reads or writes a file.
 */
package unnamed;

// The metadata the rendered and encoded files carry (taken from the document).
public class RenderConfig {

    public String getTitle() { return title; }
    public void setTitle(final String title) { this.title = title; }
    public String getArtist() { return artist; }
    public void setArtist(final String artist) { this.artist = artist; }
    public String getAlbum() { return album; }
    public void setAlbum(final String album) { this.album = album; }
    public String getGenre() { return genre; }
    public void setGenre(final String genre) { this.genre = genre; }
    public String getYear() { return year; }
    public void setYear(final String year) { this.year = year; }
    public String getComposer() { return composer; }
    public void setComposer(final String composer) { this.composer = composer; }
    public String getComment() { return comment; }
    public void setComment(final String comment) { this.comment = comment; }
    public String getCopyright() { return copyright; }
    public void setCopyright(final String copyright) { this.copyright = copyright; }
    public double getTempo() { return tempo; }
    public void setTempo(final double tempo) { this.tempo = tempo; }
    public String getKey() { return key; }
    public void setKey(final String key) { this.key = key; }
    public String getTrackNumber() { return trackNumber; }
    public void setTrackNumber(final String trackNumber) { this.trackNumber = trackNumber; }

    /**
     * Text fields start as null until set, so readers must allow for a missing title, artist or
     * any of the others.
     */
    private String title;
    private String artist;
    private String album;
    private String genre;
    /**
     * The year is kept as text, so any string is accepted without a numeric check; the track
     * number is handled the same way.
     */
    private String year;
    private String composer;
    private String comment;
    private String copyright;
    /**
     * Starts at 0.0, and setTempo stores any double unchanged, including negative, zero or NaN
     * values.
     */
    private double tempo;
    private String key;
    private String trackNumber;
}
