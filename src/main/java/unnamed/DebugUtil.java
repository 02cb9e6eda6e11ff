/*
 * Assertions subclass adding no members; it only inherits what Assertions offers.
 */
package unnamed;

public class DebugUtil extends Assertions {}
