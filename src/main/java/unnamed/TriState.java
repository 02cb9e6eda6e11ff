/*
 * Three-valued flag in which UNDEFINED is distinct from both ON and OFF.
 */
package unnamed;

enum TriState {
    UNDEFINED,
    ON,
    OFF;
}
