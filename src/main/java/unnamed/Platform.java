package unnamed;

// The operating system the program runs on.
public class Platform {
    public static boolean isLinux() {
        return System.getProperty("os.name").startsWith("Linux");
    }
}
