/*
 * Declares no members, so it only names a type for others.
 */
package unnamed;

public interface DataModel {
}
