/*
 * Declares nothing beyond Assertions, from which every member it has comes.
 */
package unnamed;

public class ModelAsserts extends Assertions {}
