/*
 * An Assertions subclass that declares nothing of its own.
 */
package unnamed;

public class CoreAsserts extends Assertions {}
