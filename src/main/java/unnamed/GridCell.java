/*
 * Abstract and adds nothing to SectionPanel, so only subclasses get instances.
 */
package unnamed;

public abstract class GridCell extends SectionPanel {
}
