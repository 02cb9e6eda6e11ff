/*
 * A subclass of Assertions that adds nothing of its own.
 */
package unnamed;

public class Diagnostics extends Assertions {}
