/*
 * Hands out one Section per name, creating it on first request.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named sections of a module's set-up.
 */
public class Sections {
    /**
     * A LinkedHashMap keeps the sections in the order their names were first asked for.
     */
    private final Map<String, Section> sections = new LinkedHashMap<>();

    public Section section(String name) {
        // A repeated name returns the existing Section, so each name maps to one object.
        return sections.computeIfAbsent(name, Section::new);
    }

    public static class Section {
        private final String name;

        Section(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
