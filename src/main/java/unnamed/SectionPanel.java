/*
 * An abstract basic widget that declares no members of its own.
 */
package unnamed;

public abstract class SectionPanel extends BasicWidget {
}
