/*
 * An empty interface that declares no rendering methods of its own.
 */
package unnamed;

public interface RenderingEngine {}
