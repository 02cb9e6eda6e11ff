/*
 * Subclasses the widget library's Theme without adding anything of its own.
 */
package unnamed;

public class Theme extends com.drarovan.flt.widget.theme.Theme {}
