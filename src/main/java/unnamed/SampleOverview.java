package unnamed;

// A sample display with an overview of the whole sample above it.
public class SampleOverview extends SettingsWidget {
    public static SampleOverview create(SampleDisplay display, boolean compact) {
        SampleOverview overview = new SampleOverview();
        overview.add(display);
        overview.put("compact", compact);
        return overview;
    }
}
