package com.drarovan.windowing_system;

// The order is the one the native library's setState mirrors.
public enum WindowState {
    NORMAL,
    MINIMIZED,
    MAXIMIZED,
    FULLSCREEN
}
