/*
 * Reads a whole file into a string in one call.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class FileUtils {
    public static String readText(final File file, final Charset charset, final ReadOptions options) throws IOException {
        // Loads every byte of the file into memory at once and then decodes it, so malformed bytes
        // become replacement characters.
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
