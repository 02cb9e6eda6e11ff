/*
 * Adds nothing, so NativeLibraryLoader.load reaches NativeLibraries' static load unchanged.
 */
package unnamed;

public class NativeLibraryLoader extends NativeLibraries {}
