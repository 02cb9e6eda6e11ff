package unnamed;

// What holds the view settings of a zone editor.
public interface ViewSettingsProvider {
    ZoneViewSettings getViewSettings();
}
