package unnamed;

import java.util.List;

/** A value of a UI description that is a track of the document: its name and the names of its modules, in order. */
public interface TrackValue extends ValueSource {
    String getName();

    List<String> getModuleNames();
}
