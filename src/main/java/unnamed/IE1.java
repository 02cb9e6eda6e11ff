/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class IE1 extends AbstractSetting {
    public static final IE1 AYS = new IE1();
}
