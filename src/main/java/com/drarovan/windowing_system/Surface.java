/*
 * A WindowSurface under another name; it declares no members of its own.
 */
package com.drarovan.windowing_system;

public interface Surface extends WindowSurface {}
