/*
 * A setting type whose only declared member is its static instance AYS.
 */
package unnamed;

public class Un2 extends AbstractSetting {
    public static final Un2 AYS = new Un2();
}
