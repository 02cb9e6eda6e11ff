/*
 * Exposes one shared instance of this setting type, created when the class initializes.
 */
package unnamed;

public class JavaScriptSourceCodeType extends AbstractSetting {
    public static final JavaScriptSourceCodeType INSTANCE = new JavaScriptSourceCodeType();
}
