/*
 * Gives entities two conversion targets that the many to* overrides funnel into: the value-side
 * views (param visitor, base entity, data model, screen element, model element, param model) and
 * clone return a copy made by EntityCopier from this object cast to EntityValue, and the kind-side
 * views return the shared EntityKind.INSTANCE. Subclasses must therefore also be EntityValue
 * instances, or each value-side call throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.EntityCopier;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

public abstract class AbstractEntity extends BaseEntity implements Named {

    protected AbstractEntity() {
        super();
    }

    /**
     * Final and empty, so subclasses cannot hook initialization here.
     */
    protected final void onInit() {
    }

    /**
     * Uses a fresh EntityCopier per call; the six value-side conversions and clone all route
     * through here.
     */
    public EntityValue toEntityValue() {
        return new EntityCopier().copy((EntityValue) this);
    }

    public EntityKind toEntityKind() {
        return EntityKind.INSTANCE;
    }

    @Override
    public AbstractSetting toSetting() {
        return this.toEntityKind();
    }

    @Override
    public ParamVisitor toParamVisitor() {
        return this.toEntityValue();
    }

    @Override
    public BaseKind toBaseKind() {
        return this.toEntityKind();
    }

    @Override
    public BaseEntity toBaseEntity() {
        return this.toEntityValue();
    }

    @Override
    public ElementKind toElementKind() {
        return this.toEntityKind();
    }

    @Override
    public DataModel toDataModel() {
        return this.toEntityValue();
    }

    @Override
    public ObjectKind toObjectKind() {
        return this.toEntityKind();
    }

    @Override
    public AbstractScreenElement toScreenElement() {
        return this.toEntityValue();
    }

    @Override
    public ModelKind toModelKind() {
        return this.toEntityKind();
    }

    @Override
    public ModelElement toModelElement() {
        return this.toEntityValue();
    }

    @Override
    public ParamModel toParamModel() {
        return this.toEntityValue();
    }

    @Override
    public ContextProvider toContextProvider() {
        return this.toEntityKind();
    }


    @Override
    public Object clone() {
        return this.toEntityValue();
    }

}
