/*
 * Exercises several small types one at a time. These are FileAttributes presence tracking,
 * copying, clearing and requiring of fields, and a NamedCheckResult written with DataWriter and
 * read back with DataReader. The test also covers the payloads of the argument wrappers, the
 * adapters that read, write, toggle and filter a parameter, and a NamedStringBinding used as an
 * exception. The nested Parameter class puts every interface those adapters take onto one plain
 * object, so a single instance serves all of their checks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.drarovan.base.io.DataReader;
import com.drarovan.base.io.DataWriter;
import com.drarovan.ramona.core.ParamModel;

class SmallTypesTest {
    @Test
    void fileAttributesKnowWhichFieldsArePresent() {
        FileAttributes attributes = new FileAttributes();
        attributes.setFile(true);
        attributes.setLength(42);
        // A field counts as present once it has been set, whatever value it was given.
        assertTrue(attributes.hasAllFields(EnumSet.of(FileField.IS_FILE, FileField.LENGTH)));
        // getMissingFields returns only the asked-for fields that were never set: LENGTH was set,
        // CAN_READ was not.
        assertEquals(Set.of(FileField.CAN_READ), attributes.getMissingFields(EnumSet.of(FileField.LENGTH, FileField.CAN_READ)));
        assertEquals(42, attributes.getLength());

        FileAttributes copy = new FileAttributes();
        copy.setCanWrite(true);
        // copyFrom replaces the target's fields instead of merging them, so CAN_WRITE, set before
        // the copy, counts as absent afterwards.
        copy.copyFrom(attributes);
        assertTrue(copy.getFile());
        assertFalse(copy.hasField(FileField.CAN_WRITE));
        // clearAll drops the presence of every field, including those taken over by the copy.
        copy.clearAll();
        assertFalse(copy.hasField(FileField.IS_FILE));
    }

    @Test
    void requiringAnAbsentFileAttributeThrowsAnIOException() {
        FileAttributes attributes = new FileAttributes();
        attributes.setDirectory(false);
        // Setting IS_DIRECTORY to false still marks it present, so require passes.
        attributes.require(FileField.IS_DIRECTORY);
        // requireAll fails because LAST_MODIFIED_TIME was never set; the exception is an
        // IOException whose message names the field in lower case.
        Exception e = assertThrows(Exception.class, () -> attributes.requireAll(EnumSet.of(FileField.IS_DIRECTORY, FileField.LAST_MODIFIED_TIME)));
        assertTrue(e instanceof IOException);
        assertEquals("Required field last_modified_time was not provided", e.getMessage());
    }

    @Test
    void aNamedCheckResultIsWrittenAndReadBack() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new NamedCheckResult("disk space", "12 GB free").write(new DataWriter(bytes), new WriteContext());
        // The read-back result describes itself as its name followed by its detail in brackets,
        // and it reports ALL_GOOD, which is not a failure.
        NamedCheckResult read = new NamedCheckResult(new DataReader(new ByteArrayInputStream(bytes.toByteArray())), 1);
        assertEquals("disk space (12 GB free)", read.describe());
        assertEquals(CheckStatus.ALL_GOOD, read.getStatus());
        assertFalse(read.isFailure());
    }

    @Test
    void argumentEventsCarryTheirPayload() {
        // A double or string wrapper carries exactly one value. A ParamWrapperC carries none, so
        // asking for index 0 throws IndexOutOfBoundsException.
        DoubleValueWrapperG value = new DoubleValueWrapperG(null, 0.5);
        assertEquals(1, value.getCount());
        assertEquals(0.5, value.getValue(0));
        StringValueWrapper text = new StringValueWrapper(null, "name");
        assertEquals("name", text.getValue(0));
        ParamWrapperC action = new ParamWrapperC(null);
        assertEquals(0, action.getCount());
        assertThrows(IndexOutOfBoundsException.class, () -> action.getValue(0));
    }

    /**
     * Holds a plain value and enabled flag. getValueModel returns the object itself, so the
     * accessor's reads and writes land in the value field. The range, tooltip and target getters
     * return null.
     */
    static class Parameter extends ParamModel implements NumericParameter, DoubleValueModel, ToggleTarget, VariantSubject {
        double value;
        boolean enabled;

        public DoubleValueModel getValueModel() {
            return this;
        }

        public double get() {
            return value;
        }

        public void set(double value) {
            this.value = value;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public ValueRange getRange() {
            return null;
        }

        public TextSource getTooltip() {
            return null;
        }

        public com.drarovan.ramona.core.ValueTarget getTarget() {
            return null;
        }
    }

    @Test
    void adaptersReadAndWriteParameters() {
        Parameter parameter = new Parameter();
        ParameterValueAccessor accessor = new ParameterValueAccessor(null);
        // The accessor, built with null, still writes 0.25 into the parameter and reads the same
        // value back.
        accessor.set(parameter, 0.25);
        assertEquals(0.25, accessor.get(parameter));

        ToggleAdapter toggle = new ToggleAdapter(null);
        // The flag starts false, so one toggle turns it on, and checkToggle then reports it set.
        toggle.toggle(parameter);
        assertTrue(parameter.enabled);
        assertTrue(toggle.checkToggle(parameter));

        VariantSubjectFilter filter = new VariantSubjectFilter();
        // The filter accepts a parameter that is a VariantSubject and refuses an anonymous
        // FilterSubject that is not one.
        assertTrue(filter.accepts(parameter));
        assertFalse(filter.accepts(new FilterSubject() {}));
    }

    @Test
    void aNamedStringBindingIsAnExceptionWithItsStringAsMessage() {
        // The binding is thrown like any Exception; its string becomes the localized message, and
        // its kind defaults to BindingKinds.DEFAULT.
        Exception e = new NamedStringBinding("no onsets in drums.wav");
        assertEquals("no onsets in drums.wav", e.getLocalizedMessage());
        assertEquals(BindingKinds.DEFAULT, ((NamedStringBinding) e).getKind());
    }
}
