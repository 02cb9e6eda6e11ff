/*
 * A PasteAutomationTransaction subclass that adds no fields or methods.
 */
package unnamed;

public class CopyArrangerAutomationTransaction extends PasteAutomationTransaction {}
