/*
 * Check adds no members of its own and inherits everything from Assertions.
 */
package unnamed;

public class Check extends Assertions {}
