/*
 * Assertions under another name; it declares nothing of its own.
 */
package unnamed;

public class SampleAsserts extends Assertions {}
