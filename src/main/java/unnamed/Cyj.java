/*
 * Setting subclass with no members of its own beyond static instance DWc.
 */
package unnamed;

public class Cyj extends AbstractSetting {
    public static final Cyj DWc = new Cyj();
}
