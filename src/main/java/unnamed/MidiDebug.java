/*
 * Assertions under another name; MidiHub reaches the inherited LOG through it.
 */
package unnamed;

public class MidiDebug extends Assertions {}
