/*
 * Every type getter here answers DetailEditorType.TYPE through defaultValue, and every parent
 * getter casts the parent node through typedView. Every copy method, clone included, returns a
 * fresh model built by ModelCopier from this object through toCore. Routing them all through three
 * helpers keeps the overridden interface methods consistent, so changing one helper changes all
 * its callers at once.
 */
package unnamed;

public abstract class AbstractDetailEditorBase extends SettingsNode implements EditorSettings {

    protected AbstractDetailEditorBase() {
    }

    protected final void reset() {
    }

    public DetailEditorModel toCore() {
        // The cast means a concrete subclass must also be a DetailEditorModel, or every copy
        // method throws ClassCastException.
        return new com.drarovan.ramona.core.ModelCopier().copy((DetailEditorModel) this);
    }

    public DetailEditorType defaultValue() {
        return DetailEditorType.TYPE;
    }

    public DetailEditorParent typedView() {
        // A parent of any other type makes this, getParentNode and getCurveSettings throw
        // ClassCastException; a null parent passes through as null.
        return (DetailEditorParent) super.getParentNode();
    }

    @Override
    public SettingsType getSettingsType() {
        return defaultValue();
    }

    @Override
    public com.drarovan.ramona.core.ParamVisitor copyAsParamVisitor() {
        return toCore();
    }

    @Override
    public ParentNode getParentNode() {
        return typedView();
    }

    @Override
    public NodeType getNodeType() {
        return defaultValue();
    }

    @Override
    public SettingsNode copyAsSettingsNode() {
        return toCore();
    }

    @Override
    public CurveSettings getCurveSettings() {
        return typedView();
    }

    @Override
    public ObjectType getObjectType() {
        return defaultValue();
    }

    @Override
    public NodeValue copyAsNodeValue() {
        return toCore();
    }

    @Override
    public ElementType top() {
        return defaultValue();
    }

    @Override
    public ModelElement copyAsModelElement() {
        return toCore();
    }

    @Override
    public ComponentType getComponentType() {
        return defaultValue();
    }

    @Override
    public ModelObject copyAsModelObject() {
        return toCore();
    }

    @Override
    public com.drarovan.ramona.core.ParamModel copyAsParamModel() {
        return toCore();
    }

    @Override
    public ContextProvider getContextProvider() {
        return defaultValue();
    }

    @Override
    public Object clone() {
        // Unlike Object.clone, this returns a model copied by ModelCopier, not a field-by-field
        // copy of this object.
        return toCore();
    }
}
