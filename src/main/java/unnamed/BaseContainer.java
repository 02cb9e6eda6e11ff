/*
 * Exposes one object under many interface views by delegating each view to one of two sources.
 * Setting-style views (setting, setting group, setting source, context provider) return
 * getContainer(), and value-style views (param visitor, parameter object, value source, param
 * model) return the subclass's getPrimary(). getContainer throws IllegalStateException unless a
 * subclass overrides it, so the setting-style views fail on subclasses that do not. notifyChanged
 * does nothing at this level.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

public abstract class BaseContainer extends ParameterObjectBase implements SettingContainer
{
    protected BaseContainer()
    {
        super();
    }

    protected final void notifyChanged()
    {
    }

    public abstract IntValueBase getPrimary();

    public ContainerSetting getContainer()
    {
        throw new IllegalStateException();
    }

    @Override
    public AbstractSetting asSetting()
    {
        return this.getContainer();
    }

    @Override
    public ParamVisitor asParamVisitor()
    {
        return this.getPrimary();
    }

    @Override
    public SettingGroup asSettingGroup()
    {
        return this.getContainer();
    }

    @Override
    public ParameterObjectBase asParameterObject()
    {
        return this.getPrimary();
    }

    @Override
    public SettingSource asSettingSource()
    {
        return this.getContainer();
    }

    @Override
    public ValueSource asValueSource()
    {
        return this.getPrimary();
    }

    @Override
    public ParamModel asParamModel()
    {
        return this.getPrimary();
    }

    @Override
    public ContextProvider asContextProvider()
    {
        return this.getContainer();
    }

    /**
     * Returns the primary value itself rather than a copy of this object.
     */
    @Override
    public Object clone()
    {
        return this.getPrimary();
    }
}
