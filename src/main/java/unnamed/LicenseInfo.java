/*
 * Holds one licence record. The id and priority are fixed at construction. Every other field is
 * protected and has no setter, so only subclasses or code in the same package fill it in. Each
 * getter returns its field as stored. A new record starts valid, with an empty flags array, empty
 * node lists, all other flags false, every limit at 0 and maxVersion at -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// One licence record: who it is (id, priority, kind), what it grants (access flags, feature and entry nodes)
// and its limits. LicenseStatus merges the records the program has into its status.
public class LicenseInfo {
    /**
     * id and priority are the only scalar fields that cannot change after construction.
     */
    protected final int id;
    protected final int priority;
    protected boolean standard;
    protected boolean primary;
    /**
     * Unlike every other flag this starts true, so a record counts as valid until something clears
     * it.
     */
    protected boolean valid = true;
    protected String edition;
    protected String productName;
    protected String key;
    protected boolean fullAccess;
    protected boolean extendedAccess;
    protected boolean trialAccess;
    protected boolean proAccess;
    /**
     * Starts as an empty array rather than null, so getFlags gives a usable array until the field
     * is reassigned.
     */
    protected int[] flags = new int[0];
    /**
     * Final lists filled in place. The getters hand them back uncopied, so the caller sees later
     * additions and can change what the record holds.
     */
    protected final List<FeatureNode> featureNodes = new ArrayList<>();
    protected final List<EntryNode> entryNodes = new ArrayList<>();
    protected boolean export;
    protected boolean importing;
    protected boolean save;
    protected boolean recording;
    protected boolean mixing;
    protected boolean automation;
    protected boolean cloud;
    protected boolean unlimitedAccess;
    protected boolean anyLicense;
    protected boolean noExpiry;
    protected boolean noTrackLimit;
    protected boolean noDeviceLimit;
    protected boolean noClipLimit;
    protected boolean noSceneLimit;
    protected boolean noSendLimit;
    protected boolean noPluginLimit;
    protected boolean noLayerLimit;
    protected boolean noUserLimit;
    /**
     * Each max count has a matching no-limit flag above. The two are stored and returned
     * separately, and nothing here ties one to the other.
     */
    protected int maxTracks;
    protected int maxDevices;
    protected int maxClips;
    protected int maxScenes;
    protected int maxSends;
    protected int maxPlugins;
    protected int maxLayers;
    protected int maxUsers;
    /**
     * The only limit that does not default to 0, so a record that never sets it can be told apart
     * from one set to 0.
     */
    protected int maxVersion = -1;

    public LicenseInfo(int id, int priority) {
        this.id = id;
        this.priority = priority;
    }

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isStandard() {
        return standard;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isValid() {
        return valid;
    }

    public String getEdition() {
        return edition;
    }

    public String getProductName() {
        return productName;
    }

    public String getKey() {
        return key;
    }

    public boolean hasFullAccess() {
        return fullAccess;
    }

    public boolean hasExtendedAccess() {
        return extendedAccess;
    }

    public boolean hasTrialAccess() {
        return trialAccess;
    }

    public boolean hasProAccess() {
        return proAccess;
    }

    /**
     * Returns the stored array itself, so writing into it changes this record.
     */
    public int[] getFlags() {
        return flags;
    }

    /**
     * Raw List type, so element types are not checked where callers read it; the list holds
     * FeatureNode entries.
     */
    public List getFeatureNodes() {
        return featureNodes;
    }

    public List getEntryNodes() {
        return entryNodes;
    }

    public boolean hasExport() {
        return export;
    }

    public boolean hasImport() {
        return importing;
    }

    public boolean hasSave() {
        return save;
    }

    public boolean hasRecording() {
        return recording;
    }

    public boolean hasMixing() {
        return mixing;
    }

    public boolean hasAutomation() {
        return automation;
    }

    public boolean hasCloud() {
        return cloud;
    }

    public boolean hasUnlimitedAccess() {
        return unlimitedAccess;
    }

    public boolean hasAnyLicense() {
        return anyLicense;
    }

    public boolean hasNoExpiry() {
        return noExpiry;
    }

    public boolean hasNoTrackLimit() {
        return noTrackLimit;
    }

    public boolean hasNoDeviceLimit() {
        return noDeviceLimit;
    }

    public boolean hasNoClipLimit() {
        return noClipLimit;
    }

    public boolean hasNoSceneLimit() {
        return noSceneLimit;
    }

    public boolean hasNoSendLimit() {
        return noSendLimit;
    }

    public boolean hasNoPluginLimit() {
        return noPluginLimit;
    }

    public boolean hasNoLayerLimit() {
        return noLayerLimit;
    }

    public boolean hasNoUserLimit() {
        return noUserLimit;
    }

    public int getMaxTracks() {
        return maxTracks;
    }

    public int getMaxDevices() {
        return maxDevices;
    }

    public int getMaxClips() {
        return maxClips;
    }

    public int getMaxScenes() {
        return maxScenes;
    }

    public int getMaxSends() {
        return maxSends;
    }

    public int getMaxPlugins() {
        return maxPlugins;
    }

    public int getMaxLayers() {
        return maxLayers;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public int getMaxVersion() {
        return maxVersion;
    }
}
