/*
 * Declares nothing itself; it joins four node interfaces into one type.
 */
package unnamed;

public interface GroupElement extends TopNode, ContainerNode, GroupNode, DocumentNode {
}
