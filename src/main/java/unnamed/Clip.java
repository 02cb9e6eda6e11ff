package unnamed;

public interface Clip extends ClipContext {
    Track getTrack();
}
