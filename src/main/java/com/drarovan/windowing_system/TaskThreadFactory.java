package com.drarovan.windowing_system;

import java.util.concurrent.ThreadFactory;

// Makes the threads a display runs its tasks and its event pump on.
public interface TaskThreadFactory extends ThreadFactory {}
