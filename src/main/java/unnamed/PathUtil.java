package unnamed;

import java.io.File;

// Parts of file paths.
public class PathUtil {
    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
