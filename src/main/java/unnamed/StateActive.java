package unnamed;

// The record merged into a licence status when its licence state is active. The source says nothing of
// what it grants, so it grants nothing: every flag, limit and list leaves the merge as it was.
public class StateActive extends LicenseInfo {
    public static final StateActive INSTANCE = new StateActive();

    private StateActive() {
        super(0, 0);
        standard = true;
        noExpiry = true;
        noTrackLimit = true;
        noDeviceLimit = true;
        noClipLimit = true;
        noSceneLimit = true;
        noSendLimit = true;
        noPluginLimit = true;
        noLayerLimit = true;
        noUserLimit = true;
    }
}
