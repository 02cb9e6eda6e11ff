/*
 * An empty subclass of Assertions that declares no members of its own.
 */
package unnamed;

public class ModelAssert extends Assertions {}
