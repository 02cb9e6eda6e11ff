/*
 * Another name for Assertions under which callers reach it; it adds no member of its own.
 */
package unnamed;

public class Checks extends Assertions {}
