/*
 * An event scheduler subclass that adds no members of its own.
 */
package unnamed;

public class Translations extends EventScheduler {}
