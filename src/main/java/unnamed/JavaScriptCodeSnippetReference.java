package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParamModel;

/**
 * The instances of {@link JavaScriptCodeSnippetType}: one field per property, with its listeners.
 */
public class JavaScriptCodeSnippetReference extends ParamModel implements ModelObject {
    JavaScriptSourceCode sourceCode;

    public JavaScriptSourceCode getSourceCode() {
        return sourceCode;
    }
}

