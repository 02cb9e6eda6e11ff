/*
 * Abstract base whose one method builds a Display from names, a configuration and a thread factory
 * for tasks.
 */
package com.drarovan.windowing_system;

// A windowing system: opens displays.
public abstract class SynthConfig {
    public abstract Display createDisplay(String displayName, String applicationName, String applicationNameAlias,
            DisplayConfig cfg, TaskThreadFactory tskThreadFactory);
}
