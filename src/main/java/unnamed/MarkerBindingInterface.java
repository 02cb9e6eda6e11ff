/*
 * Adds no members of its own to MarkerBindingBase.
 */
package unnamed;

public interface MarkerBindingInterface extends MarkerBindingBase
{
}
