/*
 * Singleton entry point that loads the native library, runs its native init and creates X11Display
 * instances.
 */
package com.drarovan.x11_windowing_system;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.DisplayConfig;
import com.drarovan.windowing_system.SynthConfig;
import com.drarovan.windowing_system.TaskThreadFactory;

import unnamed.ModuleInfo;
import unnamed.NativeLibraryLoader;

public class X11WindowingSystem extends SynthConfig {
	
	static final ModuleInfo LIBRARY_NAME_HOLDER = ModuleInfo
			.of("x11-windowing-system");

	static final KeyEventRecorder KEY_EVENT_RECORDER = new KeyEventRecorder();

	/**
	 * Static initializers run in textual order, so the library is loaded and init has run before
	 * INSTANCE below is constructed; init is native and so needs the library loaded first.
	 */
	static
	{
		X11WindowingSystem.loadNativeLibrary();
		X11WindowingSystem.init();
	}
	
	public static void loadNativeLibrary()
	{
		NativeLibraryLoader.load("x11-windowing-system");
	}
	
	private static native void init();
	private static final X11WindowingSystem INSTANCE = new X11WindowingSystem();
	
	public static X11WindowingSystem getInstance() {
		return INSTANCE;
	}

	private X11WindowingSystem()
	{}
	
	@Override
	public Display createDisplay(
		String displayName,
		final String applicationName,
		final String applicationNameAlias,
		final DisplayConfig cfg,
		final TaskThreadFactory tskThreadFactory)
	{
		// The display name falls back to the DISPLAY environment variable and then to ":0"; for
		// example, null with DISPLAY unset yields ":0".
		if (displayName == null || displayName.isEmpty()) {
			displayName = System.getenv("DISPLAY");
			if (displayName == null || displayName.isEmpty()) {
				displayName = ":0";
			}
		}
		return new X11Display(
			displayName,
			applicationName,
			applicationNameAlias,
			cfg,
			tskThreadFactory);
	}
}
