package unnamed;

// How a new restriction differs from the previous one.
public enum RestrictionChange {
    // accepts every item the previous one did, and maybe more
    LESS_RESTRICTIVE,
    // accepts only items the previous one did
    MORE_RESTRICTIVE,
    // accepts other items
    DIFFERENT;
}
