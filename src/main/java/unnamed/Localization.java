/*
 * An EventScheduler subclass that adds no members of its own to it.
 */
package unnamed;

public class Localization extends EventScheduler {}
