package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

// An inspector view of a cue marker: its position, with the histogram of the positions around it.
public abstract class AbstractHistogramControl extends AbstractInspectorView {
    protected AbstractHistogramControl() {
    }

    protected final void initEditor(CueTarget target, boolean enabled, DocumentContext context) {
        build(target, enabled, context);
    }

    protected FloatParamHost createHistogramGroup() {
        CueTarget target = (CueTarget) getTarget();
        return createHistogramRow(target.getPosition(), null, false);
    }
}
