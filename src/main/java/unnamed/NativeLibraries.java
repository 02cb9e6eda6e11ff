package unnamed;

// Loads the program's JNI libraries from java.library.path (target/native in the build).
public class NativeLibraries {
    public static void load(String name) {
        System.loadLibrary(name);
    }
}
