/*
 * Checks generated parameter models: clamping to a range, recording changes in a change tracker,
 * telling listeners, copying, and refusing changes after disposal. RootModel carries the full
 * behaviour. ParameterCopy and AbstractParameter3Handle are other generated models, checked only
 * for storing values, telling listeners and making copies.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeTracker;
import com.drarovan.ramona.core.PropertyRef;

class ParameterTest {
    @Test
    void parameterIsClampedItsChangeRecordedAndItsListenerTold() {
        RootModel parameter = new RootModel();
        ChangeTracker tracker = new ChangeTracker();
        parameter.setChangeTracker(tracker);
        List<ValueChangeEvent> heard = new ArrayList<>();
        // The amount listener casts every event to ValueChangeEvent.
        parameter.addAmountListener(event -> heard.add((ValueChangeEvent) event));

        parameter.setAmount(0.25);
        // 1.5 is clamped to 1.0, which differs from 0.25, so this counts as a change.
        parameter.setAmount(1.5);
        // 1.0 equals the stored value, so nothing is recorded or fired, and the tracker holds two
        // changes.
        parameter.setAmount(1.0);

        assertEquals(1.0, parameter.getAmount());
        assertEquals(2, tracker.getChanges().size());
        assertSame(ParamKind.DEFAULT.amountParam(), tracker.getChanges().get(1).property);
        assertEquals(1.0, tracker.getChanges().get(1).value);
        assertEquals(List.of(0.25, 1.0), List.of(heard.get(0).getValue(), heard.get(1).getValue()));
        // The first event's old value is 1.0, which is the amount before any set.
        assertEquals(1.0, heard.get(0).getOldValue());
        // The event source is a property reference whose model is the parameter itself.
        assertSame(parameter, ((PropertyRef) heard.get(1).getSource()).getModel());
    }

    @Test
    void negativeValuesClampToZeroAndEachDoubleIsClamped() {
        RootModel parameter = new RootModel();

        parameter.setOffset(-3.0);
        parameter.setRatio(7.0);
        parameter.setDrift(0.5);
        parameter.setFade(-0.1);

        // Offset -3.0 clamps to 0.0, ratio 7.0 to 1.0, drift 0.5 is kept and fade -0.1 clamps to
        // 0.0.
        assertEquals(List.of(0.0, 1.0, 0.5, 0.0),
            List.of(parameter.getOffset(), parameter.getRatio(), parameter.getDrift(), parameter.getFade()));
    }

    @Test
    void copyIsIndependentAndADisposedParameterRefusesChanges() {
        RootModel parameter = new RootModel();
        List<Object> heard = new ArrayList<>();
        parameter.addEnabledListener(event -> heard.add(((ValueChangeEvent) event).getValue()));
        parameter.setEnabled(true);

        // `top` returns a separate copy, so changes to it leave the original and its listener
        // alone.
        RootModel copy = parameter.top();
        copy.setEnabled(false);
        copy.setShape(Shape.STRAIGHT);

        assertNotSame(parameter, copy);
        assertTrue(parameter.getEnabled());
        // Only the original's own change to true was heard; the copy's change to false was not.
        assertEquals(List.of(Boolean.TRUE), heard);
        parameter.dispose();
        assertTrue(parameter.isDisposed());
        // After disposal a change fails with an AssertionError rather than an exception.
        assertThrows(AssertionError.class, () -> parameter.setEnabled(false));
    }

    @Test
    void parametersOfTheOtherGeneratorsStoreAndTellTheirValues() {
        ParameterCopy second = new ParameterCopy();
        AbstractParameter3Handle third = new AbstractParameter3Handle();
        List<Object> heard = new ArrayList<>();
        second.addLevelListener(event -> heard.add(((ValueChangeEvent) event).getValue()));
        third.addCutoffListener(event -> heard.add(((ValueChangeEvent) event).getValue()));

        second.setLevel(2.5);
        second.setName("drive");
        // A cutoff of -4.0 is stored as given, with no clamping to zero.
        third.setCutoff(-4.0);
        third.setLabel("filter");
        ParameterCopy secondCopy = second.copy();
        AbstractParameter3Handle thirdCopy = third.handle();
        secondCopy.setLevel(0.5);
        thirdCopy.setCutoff(3.0);

        // Only the originals' values were heard; changes made to the copies were not.
        assertEquals(List.of(2.5, -4.0), heard);
        assertEquals(2.5, second.getLevel());
        assertEquals("drive", secondCopy.getName());
        assertEquals(-4.0, third.getCutoff());
        assertEquals("filter", thirdCopy.getLabel());
        // Pan was never set, so 1.0 is its starting value.
        assertEquals(1.0, third.getPan());
    }
}
