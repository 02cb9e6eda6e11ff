/*
 * A ParamModel with no members of its own; JavaScriptCodeSnippetReference holds one as its source
 * code.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;

public class JavaScriptSourceCode extends ParamModel {
}
