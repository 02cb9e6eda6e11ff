/*
 * Presents an integer parameter as an enum value through a mapper. While listeners are attached,
 * it subscribes to the integer parameter and reads a cached value; with none, it maps the current
 * integer on every read. The first addListener subscribes and seeds the cache, and removing the
 * last listener unsubscribes.
 */
package unnamed;

public class IntegerEnumParameter extends ChangeDispatcher
    implements SettableEnumValue
{

    private final IntegerValue intParameter;

    final EnumValueMapper valueMapper;

    /**
     * Read only while listeners exist; the forwarder receives this object, and getEnumValue's
     * assertion requires this cache to match the integer parameter.
     */
    EnumValue cachedValue;

    private final ChangeListener valueListener = new EnumValueChangeForwarder(this);

    static final boolean $assertionsDisabled;

    public IntegerEnumParameter(final IntegerValue intParameter, final EnumValueMapper valueMapper)
    {
        this.intParameter = intParameter;
        this.valueMapper = valueMapper;
    }

    public EnumValue getEnumValue()
    {
        EnumValue value;
        if (getListenerCount() > 0)
        {
            value = cachedValue;
        }
        else
        {
            value = valueMapper.fromIndex(intParameter.getIntegerValue());
        }
        // The check compares by identity, so the mapper must return the same instance for a given
        // index.
        if (!$assertionsDisabled && !Asserts.check(value == valueMapper.fromIndex(intParameter.getIntegerValue())))
        {
            throw new AssertionError();
        }
        return value;
    }

    @Override
    public boolean isSettable()
    {
        return intParameter.isSettable();
    }

    public void setEnumValue(final EnumValue value)
    {
        // The assertion after the write expects the mapper to map the value's index back to the
        // same value.
        intParameter.setIntegerValue(value.getIndex());
        if (!$assertionsDisabled && !Asserts.check(getEnumValue() == value))
        {
            throw new AssertionError();
        }
    }

    @Override
    public boolean isObservable()
    {
        return intParameter.isObservable();
    }

    @Override
    public void addListener(final ChangeListener changeListener)
    {
        super.addListener(changeListener);
        if (getListenerCount() == 1)
        {
            intParameter.addListener(valueListener);
            // The cache is seeded after subscribing, so it starts from the integer's current
            // value.
            cachedValue = valueMapper.fromIndex(intParameter.getIntegerValue());
        }
    }

    @Override
    public void removeListener(final ChangeListener changeListener)
    {
        super.removeListener(changeListener);
        // The subscription is dropped only when no listeners remain, matching the single subscribe
        // on the first add.
        if (!this.hasListeners())
        {
            intParameter.removeListener(valueListener);
        }
    }

    @Override
    public void setValue(final Object o)
    {
        this.setEnumValue((EnumValue)o);
    }

    @Override
    public Object getValue()
    {
        return getEnumValue();
    }

    static
    {
        $assertionsDisabled = !IntegerEnumParameter.class.desiredAssertionStatus();
    }
}
