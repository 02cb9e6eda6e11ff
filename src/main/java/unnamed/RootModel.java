/*
 * An AbstractParameter that is also a View, with no members of its own.
 */
package unnamed;

public class RootModel extends AbstractParameter implements com.drarovan.ramona.core.View {
}
