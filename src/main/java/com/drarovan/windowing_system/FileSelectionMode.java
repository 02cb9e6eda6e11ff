/*
 * Two constants for a file selection: files only or a directory only.
 */
package com.drarovan.windowing_system;

public enum FileSelectionMode {
    FILES_ONLY,
    DIRECTORY_ONLY
}
