/*
 * Holds a named double with optional lower and upper bounds, plus a flag set once initialization
 * finishes; isValid checks all of these together. A NaN bound means no bound, so both bounds start
 * absent. assignValue skips values equal to the present one and otherwise goes through setValue,
 * which subclasses may override. The listeners run only when valueChanged is called.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

// A named float value with optional bounds; valid once initialised with a name and a value inside its bounds. Its
// listeners are told of each change of the value.
public class FloatValueObject extends Declaration {
    private String name;
    private double value;
    /**
     * NaN marks a bound as absent; hasMin and hasMax test for it.
     */
    private double min = Double.NaN;
    private double max = Double.NaN;
    private boolean initialized;
    private final List<Runnable> listeners = new ArrayList<>();

    protected FloatValueObject() {
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public double getValue() {
        return value;
    }

    // Its source: a float constant's declaration.
    @Override
    public void print(final com.drarovan.base.io.SourceWriter writer) throws java.io.IOException {
        // Prints as a constant declaration, e.g. the name gain with value 0.5 gives const f32 gain
        // = 0.5;.
        writer.write("const f32 " + name + " = " + value + ";");
    }

    /** Gives the value, if it differs from the present one. */
    public final void assignValue(final double value) {
        // Double.compare tells -0.0 from 0.0 and treats NaN as equal to NaN. Assigning NaN over
        // NaN skips setValue, while 0.0 over -0.0 calls it.
        if (Double.compare(value, this.value) != 0) {
            setValue(value);
        }
    }

    protected void setValue(final double value) {
        this.value = value;
    }

    public void addListener(final Runnable listener) {
        listeners.add(listener);
    }

    /** Tells the listeners that the value changed. */
    protected void valueChanged() {
        for (final Runnable listener : listeners) {
            listener.run();
        }
    }

    public void finishInitialization() {
        initialized = true;
    }

    public Class<?> getType() {
        return double.class;
    }

    public boolean hasMin() {
        return !Double.isNaN(min);
    }

    public double getMin() {
        return min;
    }

    public void setMin(final double min) {
        this.min = min;
    }

    public boolean hasMax() {
        return !Double.isNaN(max);
    }

    public double getMax() {
        return max;
    }

    public void setMax(final double max) {
        this.max = max;
    }

    public boolean isValid() {
        // With min 0 and max 1, a value of 1.5 fails. Comparisons with NaN are false, so a NaN
        // value passes both bound checks.
        return initialized && name != null && !(hasMin() && value < min) && !(hasMax() && value > max);
    }

    @Override
    public Object clone() {
        try {
            // Uses the no-argument constructor of the runtime class, so a subclass copies as its
            // own class; a class without such a constructor ends in IllegalStateException.
            final java.lang.reflect.Constructor<? extends FloatValueObject> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            final FloatValueObject copy = constructor.newInstance();
            copy.name = name;
            copy.value = value;
            copy.min = min;
            copy.max = max;
            // Listeners are not copied: the copy starts with an empty list.
            copy.initialized = initialized;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
