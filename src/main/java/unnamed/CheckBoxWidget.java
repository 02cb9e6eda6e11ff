/*
 * CheckBoxWidget adds no members of its own and inherits everything from BooleanWidget.
 */
package unnamed;

public class CheckBoxWidget extends BooleanWidget {}
