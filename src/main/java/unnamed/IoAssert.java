/*
 * Adds nothing to Assertions and inherits all of its behaviour under this name.
 */
package unnamed;

public class IoAssert extends Assertions {}
