/*
 * Setting type used through one shared static instance, AYS.
 */
package unnamed;

public class OAr extends AbstractSetting {
    public static final OAr AYS = new OAr();
}
