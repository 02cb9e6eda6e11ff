/*
 * A ProgressSink under another name, adding no methods.
 */
package unnamed;

public interface ProgressHandler extends ProgressSink {}
