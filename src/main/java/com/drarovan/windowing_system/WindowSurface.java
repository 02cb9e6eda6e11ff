package com.drarovan.windowing_system;

// What windows on a screen are painted for; flush() sends what is pending to the server.
public interface WindowSurface extends WindowOwner {
    void flush();
}
