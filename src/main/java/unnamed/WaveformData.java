/*
 * An empty marker type for the waveform a thumbnail model holds.
 */
package unnamed;

public interface WaveformData {
}
