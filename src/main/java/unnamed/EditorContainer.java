package unnamed;

import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;
import com.drarovan.ramona.core.Selection;
import com.drarovan.ramona.expression.eval.EvalScope;

/** An editor: what it has selected, the names its expressions are evaluated with, and its copy and type at each level. */
public interface EditorContainer {
    Selection getSelection();

    boolean hasEvalScope();

    EvalScope getEvalScope();

    ParamVisitor copyAsParamVisitor();

    WidgetBase copyAsWidgetBase();

    FactoryType getTypeAsFactoryType();

    ModelType top();

    ParamModel copyAsParamModel();

    EventContext getTypeAsEventContext();

    TrackProvider getTypeAsTrackProvider();

    LaneProvider copyAsLaneProvider();

    ContextProvider getTypeAsContextProvider();

    ClipProvider copyAsClipProvider();

    FloatParamHost copyAsFloatParamHost();

    AbstractSetting getTypeAsAbstractSetting();
}
