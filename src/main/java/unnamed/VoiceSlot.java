package unnamed;

// The voice settings of a device layer.
public interface VoiceSlot {
    int getVoiceCount();
}
