/*
 * Declares an empty interface, CacheEntryModel, with no methods to implement.
 */
package unnamed;

public interface CacheEntryModel {
}
