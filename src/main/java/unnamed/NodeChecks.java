/*
 * An Assertions subclass that adds nothing, so it carries only the checks it inherits.
 */
package unnamed;

public class NodeChecks extends Assertions {}
