package unnamed;

/**
 * Installs the modules that float_core builds on.
 */
public class Misc {
    public static void rfs(cuU lib) {
        RamonaCoreModule.install(lib);
    }
}
