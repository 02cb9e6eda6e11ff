/*
 * An AbstractSetting subtype that exposes one shared instance through static final rfs.
 */
package unnamed;

public class GIN extends AbstractSetting {
    public static final GIN rfs = new GIN();
}
