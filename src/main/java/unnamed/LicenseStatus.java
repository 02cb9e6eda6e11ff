/*
 * Aggregates any number of license records into one effective status and answers feature, entry
 * and limit queries against it. Callers feed records through mergeLicense, or through
 * applyActiveState, which merges the StateActive record first; each record id is merged once, and
 * later calls with the same id only adjust the expiry. Grant flags are OR-ed, no-limit flags
 * AND-ed and maxima taken with Math.max, while the highest-priority record supplies edition,
 * product name, key, id and expiry. Nested feature nodes land in three UUID-keyed maps by type,
 * and entries go into a group/name map that is checked against the expiry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class LicenseStatus {
   /**
    * Grant flags start false and are OR-ed in mergeLicense, so one granting record turns them on
    * for good.
    */
   private boolean unlimitedAccess = false;
   private boolean hasFullAccess = false;
   private boolean hasExtendedAccess = false;
   private boolean hasTrialAccess = false;
   private boolean hasProAccess = false;
   /**
    * Keyed by buildKey, e.g. group fx and name reverb give fx/reverb; a later record with the same
    * key replaces the entry.
    */
   private final HashMap licenseEntries = new HashMap();
   /**
    * Seeded with a holder for PRODUCT_ID, so hasEntry(PRODUCT_ID) is true before any merge.
    */
   private final HashMap featureMap10 = new HashMap(Collections.singletonMap(PRODUCT_ID, new FeatureHolder(PRODUCT_ID)));
   private final HashMap featureMap20 = new HashMap();
   private final HashMap featureMap30 = new HashMap();
   private final HashSet flagSet = new HashSet();
   /**
    * Starts true and is AND-ed only with records that are neither primary nor standard; one
    * invalid record of that kind clears it.
    */
   private boolean valid = true;
   private String edition = null;
   private String productName = "Example Workstation Demo";
   private boolean hasExport = false;
   private boolean hasImport = false;
   private boolean hasSave = false;
   private boolean hasRecording = false;
   private boolean hasMixing = false;
   private boolean hasAutomation = false;
   /**
    * No-limit flags start true and are AND-ed, so each stays true only while every merged record
    * reports it; the paired max fields start at 0 and keep the largest value seen.
    */
   private boolean noExpiry = true;
   private int maxTracks = 0;
   private boolean noTrackLimit = true;
   private int maxDevices = 0;
   private boolean noDeviceLimit = true;
   private int maxClips = 0;
   private boolean noClipLimit = true;
   private int maxScenes = 0;
   private boolean noSceneLimit = true;
   private int maxSends = 0;
   private boolean noSendLimit = true;
   private int maxPlugins = 0;
   private boolean noPluginLimit = true;
   private int maxLayers = 0;
   private boolean noLayerLimit = true;
   private int maxUsers = 0;
   private boolean noUserLimit = true;
   /**
    * Starts at -1 so that a record reporting version 0 still raises it.
    */
   private int maxVersion = -1;
   private boolean hasCloud = false;
   /**
    * Only a strictly higher priority replaces the primary fields; since this starts at 0, a record
    * with priority 0 or less never becomes primary, and of two records with priority 2 the one
    * merged first keeps its place.
    */
   private int highestPriority = 0;
   private int primaryId = -1;
   private String primaryKey = null;
   /**
    * Ids of merged records in merge order; the contains check in mergeLicense keeps them distinct.
    */
   private List seenIds = new ArrayList(3);
   private boolean hasNonStandard;
   private boolean hasAnyLicense = false;
   private LicenseState activeState;
   private boolean isFromPrimary;
   private int activeLevel;
   private boolean flagA;
   private boolean flagB;
   private boolean flagC;
   private Date expiryDate;
   private static String bonusstring;
   private static final UUID PRODUCT_ID = UUID.fromString("4b59d46a-83d8-4bbc-9929-03922524eeb0");

   public LicenseStatus() {
   }

   /**
    * Copies every field, but seenIds is the same list object as in other, so a later merge into
    * either status adds the id to both; the maps and the set are new containers holding the same
    * values.
    */
   public LicenseStatus(LicenseStatus other) {
      this.unlimitedAccess = other.unlimitedAccess;
      this.hasFullAccess = other.hasFullAccess;
      this.hasExtendedAccess = other.hasExtendedAccess;
      this.hasTrialAccess = other.hasTrialAccess;
      this.hasProAccess = other.hasProAccess;
      this.flagSet.addAll(other.flagSet);
      this.licenseEntries.putAll(other.licenseEntries);
      this.featureMap10.putAll(other.featureMap10);
      this.featureMap20.putAll(other.featureMap20);
      this.featureMap30.putAll(other.featureMap30);
      this.valid = other.valid;
      this.edition = other.edition;
      this.productName = other.productName;
      this.hasExport = other.hasExport;
      this.hasImport = other.hasImport;
      this.hasSave = other.hasSave;
      this.hasRecording = other.hasRecording;
      this.hasMixing = other.hasMixing;
      this.hasAutomation = other.hasAutomation;
      this.noExpiry = other.noExpiry;
      this.maxTracks = other.maxTracks;
      this.noTrackLimit = other.noTrackLimit;
      this.maxDevices = other.maxDevices;
      this.noDeviceLimit = other.noDeviceLimit;
      this.maxClips = other.maxClips;
      this.noClipLimit = other.noClipLimit;
      this.maxScenes = other.maxScenes;
      this.noSceneLimit = other.noSceneLimit;
      this.maxSends = other.maxSends;
      this.noSendLimit = other.noSendLimit;
      this.maxPlugins = other.maxPlugins;
      this.noPluginLimit = other.noPluginLimit;
      this.maxLayers = other.maxLayers;
      this.noLayerLimit = other.noLayerLimit;
      this.maxUsers = other.maxUsers;
      this.noUserLimit = other.noUserLimit;
      this.maxVersion = other.maxVersion;
      this.hasCloud = other.hasCloud;
      this.highestPriority = other.highestPriority;
      this.primaryId = other.primaryId;
      this.primaryKey = other.primaryKey;
      this.seenIds = other.seenIds;
      this.hasNonStandard = other.hasNonStandard;
      this.hasAnyLicense = other.hasAnyLicense;
      this.activeState = other.activeState;
      this.isFromPrimary = other.isFromPrimary;
      this.activeLevel = other.activeLevel;
      this.flagA = other.flagA;
      this.flagB = other.flagB;
      this.flagC = other.flagC;
      this.expiryDate = other.expiryDate;
   }

   /**
    * An ACTIVE state first merges the StateActive record with no expiry date; because ids already
    * seen are skipped, repeated calls merge it only once. Other states only record the state and
    * level.
    */
   public void applyActiveState(LicenseInfo info, LicenseState state, int level) {
      if (state == LicenseState.ACTIVE) {
         this.mergeLicense(StateActive.INSTANCE, null);
      }

      this.activeState = state;
      this.activeLevel = level;
   }

   public void applyFeatures(List list, FeatureList features) {
   }

   /**
    * Runs in two stages: an expiry adjustment when info is the current primary record, then a full
    * merge only for ids not seen before, so re-merging a known id leaves every other field
    * untouched.
    */
   public void mergeLicense(LicenseInfo info, Date date) {
      int id = info.getId();
      // Nothing changes while the expiry is null; with a current expiry of day 10, a date of day
      // 20 moves it to day 20 and a date of day 5 keeps day 10.
      if (this.primaryId == id && this.expiryDate != null) {
         // a null date lifts the expiry, otherwise the later date wins
         if (date == null) {
            this.expiryDate = date;
         } else {
            this.expiryDate = date != null && !date.after(this.expiryDate) ? this.expiryDate : date;
         }
      }

      if (!this.seenIds.contains(id)) {
         boolean standard = info.isStandard();
         boolean primary = info.isPrimary();
         this.hasNonStandard |= !standard && !primary;
         this.seenIds.add(id);
         // A record with priority 3, arriving after a primary with priority 2, takes over edition,
         // product name, key, id and expiry, even when its date is null.
         if (this.highestPriority < info.getPriority()) {
            this.isFromPrimary = primary;
            this.edition = info.getEdition();
            this.productName = info.getProductName();
            this.primaryKey = info.getKey();
            this.highestPriority = info.getPriority();
            this.primaryId = info.getId();
            this.expiryDate = date;
         }

         if (!primary && !standard) {
            this.valid &= info.isValid();
         }

         this.hasFullAccess |= info.hasFullAccess();
         this.hasExtendedAccess |= info.hasExtendedAccess();
         this.hasTrialAccess |= info.hasTrialAccess();
         this.hasProAccess |= info.hasProAccess();

         for (int flag : info.getFlags()) {
            this.flagSet.add(flag);
         }

         for (FeatureNode node : (List<FeatureNode>) info.getFeatureNodes()) {
            this.mergeFeatureNode(node);
         }

         for (EntryNode node : (List<EntryNode>) info.getEntryNodes()) {
            LicenseEntry entry = new LicenseEntry(node.getGroup(), node.getName(), node.getDate());
            String key = this.buildKey(node.getGroup(), node.getName());
            this.licenseEntries.put(key, entry);
         }

         this.hasExport |= info.hasExport();
         this.hasImport |= info.hasImport();
         this.hasSave |= info.hasSave();
         this.hasRecording |= info.hasRecording();
         this.hasMixing |= info.hasMixing();
         this.hasAutomation |= info.hasAutomation();
         this.hasCloud |= info.hasCloud();
         this.unlimitedAccess |= info.hasUnlimitedAccess();
         this.hasAnyLicense |= info.hasAnyLicense();
         this.noExpiry &= info.hasNoExpiry();
         this.noTrackLimit &= info.hasNoTrackLimit();
         this.maxTracks = Math.max(this.maxTracks, info.getMaxTracks());
         this.maxDevices = Math.max(this.maxDevices, info.getMaxDevices());
         this.noUserLimit &= info.hasNoUserLimit();
         this.maxVersion = Math.max(this.maxVersion, info.getMaxVersion());
         this.noLayerLimit &= info.hasNoLayerLimit();
         this.maxUsers = Math.max(this.maxUsers, info.getMaxUsers());
         this.noPluginLimit &= info.hasNoPluginLimit();
         this.maxLayers = Math.max(this.maxLayers, info.getMaxLayers());
         this.noClipLimit &= info.hasNoClipLimit();
         this.maxScenes = Math.max(this.maxScenes, info.getMaxScenes());
         this.noDeviceLimit &= info.hasNoDeviceLimit();
         this.maxClips = Math.max(this.maxClips, info.getMaxClips());
         this.noSceneLimit &= info.hasNoSceneLimit();
         this.maxSends = Math.max(this.maxSends, info.getMaxSends());
         this.noSendLimit &= info.hasNoSendLimit();
         this.maxPlugins = Math.max(this.maxPlugins, info.getMaxPlugins());
      }
   }

   /**
    * Walks the node tree depth-first; types 10, 20 and 30 go to the matching map, merged with any
    * holder already stored under the same UUID, while other types store nothing but still have
    * their children visited.
    */
   private void mergeFeatureNode(FeatureNode node) {
      FeatureHolder holder = new FeatureHolder(node);
      UUID id = holder.getId();
      if (node.getType() == 10) {
         this.featureMap10.put(id, holder.merge((FeatureHolder)this.featureMap10.get(id)));
      } else if (node.getType() == 20) {
         this.featureMap20.put(id, holder.merge((FeatureHolder)this.featureMap20.get(id)));
      } else if (node.getType() == 30) {
         this.featureMap30.put(id, holder.merge((FeatureHolder)this.featureMap30.get(id)));
      }

      for (FeatureNode child : (List<FeatureNode>) node.getChildren()) {
         this.mergeFeatureNode(child);
      }

   }

   public boolean containsId(int id) {
      return this.seenIds.contains(id);
   }

   /**
    * Two statuses match when they hold the same set of merged ids, checked by size and then by
    * membership, and the same active state; merge order does not matter.
    */
   public boolean matchesStatus(LicenseStatus other) {
      if (this.seenIds.size() != other.seenIds.size()) {
         return false;
      }

      for (Integer id : (List<Integer>) this.seenIds) {
         if (!other.containsId(id.intValue())) {
            return false;
         }
      }

      return this.activeState == other.getActiveState();
   }

   public boolean isValid() {
      return this.valid;
   }

   /**
    * Unlimited access passes any group and name; otherwise the entry must exist and, when an
    * expiry is set, be dated strictly before it, so an entry dated on the expiry itself fails.
    */
   public boolean isEntryValid(String group, String name) {
      if (this.unlimitedAccess) {
         return true;
      } else {
         LicenseEntry entry = (LicenseEntry)this.licenseEntries.get(this.buildKey(group, name));
         if (entry == null) {
            return false;
         } else {
            return this.expiryDate == null || entry.getDate().before(this.expiryDate);
         }
      }
   }

   public boolean hasAnyFlag() {
      return this.hasAnyLicense;
   }

   /**
    * Returns the OR-ed export grant from hasExport; each accessor below is defined by the field it
    * returns, not by its name.
    */
   public boolean hasUnlimited() {
      return this.hasExport;
   }

   public boolean hasFullAccessFlag() {
      return this.hasImport;
   }

   public boolean hasExtendedFlag() {
      return this.hasMixing;
   }

   public boolean hasProFlag() {
      return this.hasAutomation;
   }

   public boolean hasTrialFlag() {
      return this.hasSave;
   }

   public boolean hasRecordingFlag() {
      return this.hasRecording;
   }

   public int getMaxTracks() {
      return this.maxTracks;
   }

   public int getMaxDevices() {
      return this.maxDevices;
   }

   /**
    * Returns noDeviceLimit, which is true only while every merged record lifted the device limit.
    */
   public boolean hasDeviceFlag() {
      return this.noDeviceLimit;
   }

   public int getMaxClips() {
      return this.maxClips;
   }

   public boolean isValidFlag() {
      return this.noClipLimit;
   }

   public int getMaxScenes() {
      return this.maxScenes;
   }

   public int getMaxSends() {
      return this.maxSends;
   }

   public boolean hasExportFlag() {
      return this.noSceneLimit;
   }

   public int getMaxPlugins() {
      return this.maxPlugins;
   }

   public boolean hasSaveFlag() {
      return this.noSendLimit;
   }

   public int getMaxLayers() {
      return this.maxLayers;
   }

   public boolean hasMixingFlag() {
      return this.noPluginLimit;
   }

   public boolean hasAutomationFlag() {
      return this.noLayerLimit;
   }

   public int getMaxUsers() {
      return this.maxUsers;
   }

   public boolean hasTrackFlag() {
      return this.noUserLimit;
   }

   public int getMaxVersion() {
      return this.maxVersion;
   }

   public boolean hasCloudFlag() {
      return this.hasCloud;
   }

   /**
    * A full-access grant answers true for any UUID; otherwise the UUID must be in the type-10 map,
    * which starts out holding PRODUCT_ID.
    */
   public boolean hasEntry(UUID id) {
      return this.hasFullAccess || this.featureMap10.get(id) != null;
   }

   /**
    * Same pattern, using the extended grant and the type-20 map.
    */
   public boolean hasDeviceEntry(UUID id) {
      return this.hasExtendedAccess || this.featureMap20.get(id) != null;
   }

   /**
    * Same pattern, using the trial grant and the type-30 map.
    */
   public boolean hasClipEntry(UUID id) {
      return this.hasTrialAccess || this.featureMap30.get(id) != null;
   }

   public boolean hasFullAccessFlag2() {
      return this.hasFullAccess;
   }

   public boolean hasExtendedFlag2() {
      return this.hasExtendedAccess;
   }

   /**
    * Returns hasTrialAccess, which hasClipEntry also consults.
    */
   public boolean hasProFlag2() {
      return this.hasTrialAccess;
   }

   public boolean hasTrialFlag2() {
      return this.hasProAccess;
   }

   /**
    * Returns the live map, so changes made by the caller alter later hasEntry results.
    */
   public HashMap getFeatureMap10() {
      return this.featureMap10;
   }

   public HashMap getFeatureMap20() {
      return this.featureMap20;
   }

   public HashMap getFeatureMap30() {
      return this.featureMap30;
   }

   public Set getFlagSet() {
      return this.flagSet;
   }

   public String getEdition() {
      return this.edition;
   }

   public String getProductName() {
      return this.productName;
   }

   public int getPrimaryId() {
      return this.primaryId;
   }

   public boolean isNonStandard() {
      return this.hasNonStandard;
   }

   public String getPrimaryKey() {
      return this.primaryKey;
   }

   public LicenseState getActiveState() {
      return this.activeState;
   }

   public boolean isFromPrimaryState() {
      return this.isFromPrimary;
   }

   /**
    * True only when no non-standard record was merged and the highest-priority record was not
    * marked primary.
    */
   public boolean isStandalone() {
      return !this.hasNonStandard && !this.isFromPrimary;
   }

   public int getActiveLevel() {
      return this.activeLevel;
   }

   public boolean hasNoExpiry() {
      return this.noExpiry;
   }

   public boolean hasNoTrackLimit() {
      return this.noTrackLimit;
   }

   public void setFlagA(boolean value) {
      this.flagA = value;
   }

   public boolean getFlagA() {
      return this.flagA;
   }

   public void setFlagB(boolean value) {
      this.flagB = value;
   }

   public boolean getFlagB() {
      return this.flagB;
   }

   public boolean getFlagC() {
      return this.flagC;
   }

   public void setFlagC(boolean value) {
      this.flagC = value;
   }

   /**
    * Returns false only when every grant flag is set, every no-limit flag is cleared, and both
    * cloud and any-license are set; a fresh status, with grants off and no-limit flags on, returns
    * true.
    */
   public boolean needsRefresh() {
      return !this.hasFullAccess || !this.hasExtendedAccess || (!this.hasTrialAccess | !this.hasProAccess) || !this.unlimitedAccess
         || !this.hasExport || !this.hasImport || !this.hasSave || !this.hasRecording || !this.hasMixing
         || !this.hasAutomation || this.noExpiry || this.noTrackLimit || this.noDeviceLimit || this.noClipLimit || this.noSceneLimit
         || this.noSendLimit || this.noPluginLimit || this.noLayerLimit || this.noUserLimit || !this.hasCloud || !this.hasAnyLicense;
   }

   /**
    * A status that needs no refresh accepts anything; otherwise other must also need refresh, and
    * each clause pairs one of this status's no-limit flags with a maximum: when the flag is set,
    * this maximum must reach the other's and the other's same flag must be set. With noClipLimit
    * set, a maxScenes of 4 against the other's 6 fails.
    */
   public boolean isCompatibleWith(LicenseStatus other) {
      if (!this.needsRefresh()) {
         return true;
      }

      // every limit this status has must cover the other's limit
      return !other.needsRefresh() ? false
         : (!this.noClipLimit || this.maxScenes >= other.getMaxScenes() && other.isValidFlag())
         && (!this.noSceneLimit || this.maxSends >= other.getMaxSends() && other.hasExportFlag())
         && (!this.noDeviceLimit || this.maxClips >= other.getMaxClips() && other.hasDeviceFlag())
         && (!this.noLayerLimit || this.maxUsers >= other.getMaxUsers() && other.hasAutomationFlag())
         && (!this.noPluginLimit || this.maxLayers >= other.getMaxLayers() && other.hasMixingFlag())
         && (!this.noExpiry || this.maxTracks >= other.getMaxTracks() && other.hasNoExpiry())
         && (!this.noTrackLimit || this.maxDevices >= other.getMaxDevices() && other.hasNoTrackLimit())
         && (!this.noSendLimit || this.maxPlugins >= other.getMaxPlugins() && other.hasSaveFlag())
         && (!this.noUserLimit || this.maxVersion >= other.getMaxVersion() && other.hasTrackFlag());
   }

   /**
    * Joins group and name with a slash; it is used both when storing entries and when looking them
    * up, so the two must stay in step.
    */
   private String buildKey(String group, String name) {
      return group + "/" + name;
   }
}
