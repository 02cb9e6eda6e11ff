/*
 * AbstractSetting subclass; bMn holds an instance created when the class initializes.
 */
package unnamed;

public class fbk extends AbstractSetting {
    public static final fbk bMn = new fbk();
}
