package unnamed;

// The processor architecture the program runs on, with Debian's name for its library folder.
public enum Architecture {
    X86_64("x86_64-linux-gnu"), AARCH64("aarch64-linux-gnu");

    Architecture(final String libraryFolder) {
        this.libraryFolder = libraryFolder;
    }

    public String getLibraryFolder() {
        return libraryFolder;
    }

    public static Architecture current() {
        final String arch = System.getProperty("os.arch");
        return arch.equals("aarch64") || arch.equals("arm64") ? AARCH64 : X86_64;
    }

    private final String libraryFolder;
}
