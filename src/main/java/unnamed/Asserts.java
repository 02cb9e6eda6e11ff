/*
 * Adds nothing to Assertions; its static checks are reachable through this name.
 */
package unnamed;

public class Asserts extends Assertions {}
