/*
 * Describes the model class for JavaScriptCodeSnippetReference objects as one shared INSTANCE,
 * registered as "java_script_code_snippet_reference" with type id 4267. It adds one reference
 * property, id 12285, pointing to JavaScriptSourceCodeType objects with ReferenceKind.SHARED,
 * after the fields of CodeObjectClass. Generic reference reads and writes cast the object and go
 * through getSnippetValue and setSnippetValue. Those methods serve id 12285 from the sourceCode
 * member and send every other id to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamModel;

import java.util.List;

public class JavaScriptCodeSnippetType extends CodeObjectClass {

    public static final JavaScriptCodeSnippetType INSTANCE = new JavaScriptCodeSnippetType();

    private JavaScriptCodeSnippetType() {
        super("java_script_code_snippet_reference", 4267);
    }

    @Override
    public void init() {
        this.initSuperclasses(CodeObjectClass.SUPERCLASSES);
    }

    @Override
    protected void collectFields(final List aggregator) {
        super.collectFields(aggregator);
        this.addField(this.getSnippetParameter(), aggregator);
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    @Override
    public Class getInstanceClass() {
        return JavaScriptCodeSnippetReference.class;
    }

    protected JavaScriptCodeSnippetReference createSnippet() {
        return new JavaScriptCodeSnippetReference();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "code";
    }

    /**
     * Built on the first call and reused afterwards; 12285 must stay equal to the case labels in
     * the two accessors below.
     */
    public ReferenceProperty getSnippetParameter() {
        if (sourceCodeProperty == null)
            sourceCodeProperty = new ReferenceProperty("java_script_source_code", 12285, INSTANCE, JavaScriptSourceCodeType.INSTANCE, ReferenceKind.SHARED, "java_script_source_code", false, 0x108);
        assert CoreAsserts.check(sourceCodeProperty != null);
        return sourceCodeProperty;
    }

    /**
     * Stores the value straight into the sourceCode field with a cast, so a value that is not a
     * JavaScriptSourceCode throws ClassCastException.
     */
    protected void setSnippetValue(final JavaScriptCodeSnippetReference obj, final int propertyId, final ParamModel value) {
        assert CoreAsserts.check(obj != null);
        assert CoreAsserts.check(propertyId != 0);
        switch (propertyId) {
            case 12285:
                obj.sourceCode = (JavaScriptSourceCode)value;
                break;
            default:
                super.setReferenceField(obj, propertyId, value);
                break;
        }
    }

    /**
     * super.getReference is the inherited method, not the override below, so unknown ids do not
     * loop back into this method.
     */
    public ParamModel getSnippetValue(final JavaScriptCodeSnippetReference obj, final int propertyId) {
        assert CoreAsserts.check(obj != null);
        assert CoreAsserts.check(propertyId != 0);
        switch (propertyId) {
            case 12285:
                return obj.getSourceCode();
            default:
                return super.getReference(obj, propertyId);
        }
    }

    /**
     * Both overrides cast to JavaScriptCodeSnippetReference before dispatching by property id.
     */
    @Override
    protected void setReferenceField(final ModelObject object, final int propertyId, final ParamModel value) {
        setSnippetValue((JavaScriptCodeSnippetReference) object, propertyId, value);
    }

    @Override
    public ParamModel getReference(final ModelObject object, final int propertyId) {
        return getSnippetValue((JavaScriptCodeSnippetReference) object, propertyId);
    }

    @Override
    protected ParamModel createInstance() {
        return createSnippet();
    }

    private static ReferenceProperty sourceCodeProperty = null;
}
