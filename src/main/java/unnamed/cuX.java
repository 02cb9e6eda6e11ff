package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A module of types: its name and the types it provides, in registration order. Its types are set up
 * after the module has been added to a library ({@link cuU#rfs(cuX)}), inside a named section.
 */
public class cuX {
    private final String name;
    private final List<AbstractSetting> types = new ArrayList<>();
    private final Sections sections = new Sections();
    private Sections.Section section;

    public cuX(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<AbstractSetting> getTypes() {
        return Collections.unmodifiableList(types);
    }

    protected void register(AbstractSetting type) {
        if (types.contains(type)) {
            throw new IllegalStateException(name + ": " + type + " registered twice");
        }
        types.add(type);
    }

    public Sections getSections() {
        return sections;
    }

    /** The section the module's set-up is in (named in set-up errors). */
    public Sections.Section getSection() {
        return section;
    }

    protected void enterSection(Sections.Section section) {
        this.section = section;
    }
}
