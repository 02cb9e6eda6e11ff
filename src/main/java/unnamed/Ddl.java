/*
 * Setting subclass with no members of its own beyond static instance bMn.
 */
package unnamed;

public class Ddl extends AbstractSetting {
    public static final Ddl bMn = new Ddl();
}
