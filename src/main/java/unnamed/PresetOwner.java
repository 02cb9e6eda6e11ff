package unnamed;

/** What presets belong to: a plug-in or a device. */
public interface PresetOwner {
}
