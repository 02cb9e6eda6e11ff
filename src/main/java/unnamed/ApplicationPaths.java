package unnamed;

import java.io.File;

// The program's installation folders: the folder named by the property float.home, else the working folder.
public class ApplicationPaths {
    private static final ApplicationPaths INSTANCE = new ApplicationPaths();

    private final File home = new File(System.getProperty("float.home", System.getProperty("user.dir")));

    public static ApplicationPaths getInstance() {
        return INSTANCE;
    }

    public File getHome() {
        return home;
    }

    public File getPluginHostExecutable() {
        return new File(home, "stubs/plugin-host");
    }

    public File getShowFileDialogExecutable() {
        return new File(home, "stubs/show-file-dialog-gtk3");
    }
}
