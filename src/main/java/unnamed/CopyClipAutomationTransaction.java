/*
 * Inherits everything from PasteAutomationTransaction and declares nothing further.
 */
package unnamed;

public class CopyClipAutomationTransaction extends PasteAutomationTransaction {}
