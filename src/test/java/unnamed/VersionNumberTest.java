/*
 * Checks that VersionNumber parses dotted numbers and compares them part by part, that absent
 * parts count as 0, and that malformed text throws SampleException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class VersionNumberTest {
    private static int compare(String a, String b) throws SampleException {
        return Integer.signum(VersionNumber.parse(a).compare(VersionNumber.parse(b)));
    }

    @Test
    void comparesNumberByNumber() throws SampleException {
        // 10 beats 9 as a number, not as text, and 4.12 stays below 5.0.0 because the first parts
        // differ.
        assertEquals(1, compare("5.1.10", "5.1.9"));
        assertEquals(-1, compare("4.12", "5.0.0"));
        // 5.1 equals 5.1.0, and a bare 5 has minor 0, so absent parts act as zeros.
        assertEquals(0, compare("5.1", "5.1.0"));
        assertEquals(5, VersionNumber.parse("5").getMajor());
        assertEquals(0, VersionNumber.parse("5").getMinor());
    }

    @Test
    void refusesWhatIsNotAVersionNumber() {
        // Empty text, an empty part, a suffix, a letter prefix and a trailing dot are each
        // refused.
        for (String text : new String[] {"", "5..1", "5.1-beta", "v5", "5.1."})
            assertThrows(SampleException.class, () -> VersionNumber.parse(text), text);
    }
}
