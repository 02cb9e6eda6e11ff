/*
 * Cue inspector panel whose body gets one row holding the histogram group. create sets the target
 * up through init before build and checks the node tree when assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

public class CuePropertiesWidget extends CuePropertiesWidgetBase implements CuePropertiesView {

    public static CuePropertiesWidget create (CueTarget target, boolean flag, DocumentContext context) {
        CuePropertiesWidget widget = new CuePropertiesWidget ();
        widget.init (target, flag, context);
        widget.build ();

        assert Diagnostics.checkValidTree (widget.getNode ());

        return widget;
    }

    protected CuePropertiesWidget () {
    }

    protected final void init (CueTarget target, boolean flag, DocumentContext context) {
        super.initEditor (target, flag, context);
        this.initLayout ();
    }

    @Override
    protected void addBody (BoxPanel layoutBox) {
        // super.addBody is not called here, so this method adds no inherited body content.
        this.addRow (layoutBox, new FloatParamHost[]{ this.createHistogramGroup () });
    }
}
