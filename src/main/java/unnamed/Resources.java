package unnamed;

import java.io.File;

// The files the program comes with: the Vamp host and its plug-ins and the analysis networks. The Vamp host is the
// stand-in stubs/vamp-host under the program's folder (float.home), over the Vamp example plug-ins of Debian's
// vamp-examples; the networks are the placeholders beside it (the stand-in has no use for them).
public class Resources {
    private static final Resources INSTANCE = new Resources();

    public static Resources get() {
        return INSTANCE;
    }

    public File getVampHostExecutable(final Architecture architecture) {
        return new File(ApplicationPaths.getInstance().getHome(), "stubs/vamp-host");
    }

    public File getVampPluginDirectory(final Architecture architecture) {
        return new File("/usr/lib/" + architecture.getLibraryFolder() + "/vamp");
    }

    public File getOnsetDetectorNetwork() {
        return network("onset-detector.net");
    }

    public File getDrumClassifierNetwork() {
        return network("drum-classifier.net");
    }

    public File getBeatDetectorNetwork() {
        return network("beat-detector.net");
    }

    private static File network(final String name) {
        return new File(ApplicationPaths.getInstance().getHome(), "stubs/vamp-host-networks/" + name);
    }
}
