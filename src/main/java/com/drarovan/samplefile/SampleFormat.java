/*
 * of lower-cases the file name and returns the first format whose name follows a dot at its end,
 * with ".aif" also counting as AIFF; any other name, such as "x.mp3", gives UNKNOWN.
 */
package com.drarovan.samplefile;

import java.io.File;
import java.util.Locale;

// The file format of a sample, known by the file's extension.
public enum SampleFormat {
    WAV("wav"), AIFF("aiff"), AU("au"), UNKNOWN("unknown");

    SampleFormat(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static SampleFormat of(final File file) {
        final String fileName = file.getName().toLowerCase(Locale.ROOT);
        for (SampleFormat format : values()) {
            if (fileName.endsWith("." + format.name) || format == AIFF && fileName.endsWith(".aif")) {
                return format;
            }
        }
        return UNKNOWN;
    }

    private final String name;
}
