package unnamed;

/** How a name may be shown. */
public enum NameFormat {
    LIMITED_LENGTH, ALLOW_UNICODE
}
