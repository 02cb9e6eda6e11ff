/*
 * Number-field style created from a base style handed straight to Style.
 */
package unnamed;

public class NumberFieldStyle extends Style {
    public NumberFieldStyle(Style base) {
        super(base);
    }
}
