package com.drarovan.nitro;

import java.io.File;

import unnamed.ResourceDirectory;

/**
 * The program's library of Nitro modules: the folder Nitro under the library folder.
 */
public final class NitroLibrary {
    private NitroLibrary() {
    }

    public static void setLibraryFolder(final File libraryFolder) {
        directory = new ResourceDirectory(new File(libraryFolder, "Nitro"));
    }

    public static ResourceDirectory getDirectory() {
        return directory;
    }

    private static volatile ResourceDirectory directory = new ResourceDirectory(new File("Nitro"));
}
