/*
 * Tests derived observable values built over other values. BooleanEqualityProperty compares two
 * values, or a value and a constant. IntegerEnumParameter presents an int as an enum, and
 * VoiceLabelValue formats a voice count. The local Value class is a settable, observable int that
 * fires on every set. The shared listener records the new value of each event it hears, so the
 * tests check both the computed values and which changes reached listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DerivedValuesTest {
    // An int value whose listeners hear each change.
    static class Value extends ChangeDispatcher implements ObservableValue, IntegerValue {
        int value;

        Value(int value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }

        public int getIntegerValue() {
            return value;
        }

        /**
         * Fires on every set, even when the new value equals the old one, and passes both values.
         */
        public void setIntegerValue(int value) {
            int old = this.value;
            this.value = value;
            fireValueChanged(this, value, old);
        }

        public boolean isSettable() {
            return true;
        }

        public boolean isObservable() {
            return true;
        }
    }

    /**
     * getIndex returns the ordinal, so MONO, LEGATO and POLY are 0, 1 and 2, the indices the
     * mapping lambda uses.
     */
    enum Mode implements EnumValue {
        MONO, LEGATO, POLY;

        public int getIndex() {
            return ordinal();
        }
    }

    private final List<Object> heard = new ArrayList<>();
    /**
     * Records the value each event carries. The cast assumes that every event reaching it is a
     * ValueChangeEvent.
     */
    private final ChangeListener listener = event -> heard.add(((ValueChangeEvent) event).getValue());

    @Test
    void booleanEqualityPropertyIsTrueWhileItsValuesAreEqual() {
        Value first = new Value(1);
        Value second = new Value(2);
        BooleanEqualityProperty equal = new BooleanEqualityProperty(first, second);
        assertFalse(equal.getBoolValue());
        equal.addListener(listener);
        // Trace: (1, 2) is false. Setting second to 1 makes it (1, 1), so true is heard. Setting
        // first to 1 again keeps it true and nothing is heard. Setting first to 3 makes it false,
        // so false is heard.
        second.setIntegerValue(1);
        first.setIntegerValue(1);
        first.setIntegerValue(3);
        assertEquals(List.of(true, false), heard);
        assertTrue(equal.isObservable());
        assertFalse(equal.isSettable());

        BooleanEqualityProperty isTwo = new BooleanEqualityProperty(first, Integer.valueOf(2));
        assertFalse(isTwo.getBoolValue());
        first.setIntegerValue(2);
        assertTrue(isTwo.getValue());
        // Two nulls compare as equal.
        assertTrue(new BooleanEqualityProperty(new ConstantValue(null), (Object) null).getBoolValue());
    }

    @Test
    void aRemovedListenerHearsNoMoreAndTheSourcesAreLeft() {
        Value first = new Value(1);
        BooleanEqualityProperty isOne = new BooleanEqualityProperty(first, Integer.valueOf(1));
        isOne.addListener(listener);
        // Adding a listener to the property attaches one listener to the source, and removing it
        // detaches it again, so the count goes 1, then 0.
        assertEquals(1, first.getListenerCount());
        isOne.removeListener(listener);
        assertEquals(0, first.getListenerCount());
        first.setIntegerValue(2);
        assertTrue(heard.isEmpty());
        // The value is still computed when asked after removal: 2 is not 1.
        assertFalse(isOne.getBoolValue());
    }

    @Test
    void integerEnumParameterShowsAnIntAsAnEnumValue() {
        Value index = new Value(0);
        // The lambda maps an index to the enum. setValue writes POLY's index, 2, back to the
        // source.
        IntegerEnumParameter mode = new IntegerEnumParameter(index, i -> Mode.values()[i]);
        assertSame(Mode.MONO, mode.getValue());
        mode.setValue(Mode.POLY);
        assertEquals(2, index.getIntegerValue());

        mode.addListener(listener);
        index.setIntegerValue(1);
        assertSame(Mode.LEGATO, mode.getEnumValue());
        mode.removeListener(listener);
        index.setIntegerValue(0);
        // Only the change to 1 is heard, because the change to 0 comes after removal.
        assertEquals(List.of(Mode.LEGATO), heard);
        assertEquals(0, index.getListenerCount());
        assertSame(Mode.MONO, mode.getEnumValue());
    }

    @Test
    void voiceLabelValueShowsOffForOneVoice() {
        VoiceSlot voices = new VoiceSlot(null);
        // One voice reads as Off, and any other count reads as its number, here 8.
        voices.getParam().set(1);
        VoiceLabelValue label = new VoiceLabelValue(null, new ObservableValue[] { voices.getParam() }, voices);
        assertEquals("Off", label.getValue());
        label.addListener(listener);
        voices.getParam().set(8);
        assertEquals("8", label.getValue());
        assertEquals(List.of("8"), heard);
    }
}
