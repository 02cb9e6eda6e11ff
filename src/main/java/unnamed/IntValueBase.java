/*
 * Adds limit handling and change notification: setValueAndNotify applies data and then calls
 * notifyChanged, and refreshLimit re-applies the subclass's getLimit.
 */
package unnamed;

public abstract class IntValueBase extends BaseContainer implements LimitedValue
{
    protected IntValueBase()
    {
        super();
    }

    protected final void setValueAndNotify(final ParameterData data)
    {
        super.applyData(data);
        this.notifyChanged();
    }

    @Override
    protected void refreshLimit()
    {
        this.setLimit(this.getLimit());
    }

    protected abstract int getLimit();
}
