/*
 * Subclass of AbstractSetting that exposes a shared instance, created at class load, as AYS.
 */
package unnamed;

public class bdS extends AbstractSetting {
    public static final bdS AYS = new bdS();
}
