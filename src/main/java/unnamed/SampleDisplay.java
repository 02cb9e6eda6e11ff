/*
 * A waveform widget for a zone. create keeps only the zone, which getZone returns, and each show
 * method returns the binding of one named slot, as showLoop does for show_loop.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

// The waveform of a zone's sample with its play range, loop and crossfade marked.
public class SampleDisplay extends SettingsWidget {
    private SourceContext zone;

    public static SampleDisplay create(SourceContext zone, ZoneRef ref, ParamRef first, ParamRef second, ParamRef third) {
        SampleDisplay display = new SampleDisplay();
        display.zone = zone;
        return display;
    }

    public SourceContext getZone() {
        return zone;
    }

    public Binding showLoop() {
        return slot("show_loop");
    }

    public Binding showCrossfade() {
        return slot("show_crossfade");
    }

    public Binding showOverview() {
        return slot("show_overview");
    }

    public Binding showSelection() {
        return slot("show_selection");
    }
}
