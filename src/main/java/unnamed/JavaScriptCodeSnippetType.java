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

    public ReferenceProperty getSnippetParameter() {
        if (presetParameter == null)
            presetParameter = new ReferenceProperty("java_script_source_code", 12285, INSTANCE, JavaScriptSourceCodeType.INSTANCE, ReferenceKind.SHARED, "java_script_source_code", false, 0x108);
        assert CoreAsserts.check(presetParameter != null);
        return presetParameter;
    }

    protected void setSnippetValue(final JavaScriptCodeSnippetReference obj, final int meta, final ParamModel value) {
        assert CoreAsserts.check(obj != null);
        assert CoreAsserts.check(meta != 0);
        switch (meta) {
            case 12285:
                obj.sourceCode = (JavaScriptSourceCode)value;
                break;
            default:
                super.setReferenceField(obj, meta, value);
                break;
        }
    }

    public ParamModel getSnippetValue(final JavaScriptCodeSnippetReference obj, final int meta) {
        assert CoreAsserts.check(obj != null);
        assert CoreAsserts.check(meta != 0);
        switch (meta) {
            case 12285:
                return obj.getSourceCode();
            default:
                return super.getReference(obj, meta);
        }
    }

    @Override
    protected void setReferenceField(final ModelObject object, final int meta, final ParamModel value) {
        setSnippetValue((JavaScriptCodeSnippetReference) object, meta, value);
    }

    @Override
    public ParamModel getReference(final ModelObject object, final int meta) {
        return getSnippetValue((JavaScriptCodeSnippetReference) object, meta);
    }

    @Override
    protected ParamModel createInstance() {
        return createSnippet();
    }

    private static ReferenceProperty presetParameter = null;
}
