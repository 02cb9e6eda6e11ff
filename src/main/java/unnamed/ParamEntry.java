/*
 * A CacheEntryModel subtype that declares no methods of its own.
 */
package unnamed;

public interface ParamEntry extends CacheEntryModel {
}
