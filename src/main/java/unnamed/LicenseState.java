package unnamed;

// The state of the licence that LicenseStatus.applyActiveState is given.
public enum LicenseState {
    /**
     * ACTIVE is the only state.
     */
    ACTIVE;
}
