/*
 * A class with no fields and no methods besides its default constructor.
 */
package unnamed;

public class ParameterData {
}
