package unnamed;

// Makes the views of a sample.
public class SampleViews {
    public static SampleViewPanel withOverview(SampleOverview overview) {
        SampleViewPanel panel = new SampleViewPanel();
        panel.add(overview);
        return panel;
    }
}
