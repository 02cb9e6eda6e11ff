package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.ramona.core.ParamModel;

/**
 * Base of the generated views: a widget made for a model (its state) in a document, once, between configure and
 * finishCreate; unique says whether it is the only view of its model.
 */
public abstract class AbstractView extends WidgetBase implements ViewHandle, LaneProvider, ClipProvider {
    private ModelSource state;
    private boolean unique;
    private DocumentContext context;
    private boolean created;

    protected AbstractView() {
    }

    /** Sets the model this view is made for, whether it is its only view and the document it is in. */
    protected void configure(ModelSource state, boolean unique, DocumentContext context) {
        assert Check.check(!created);
        this.state = state;
        this.unique = unique;
        this.context = context;
    }

    /** Ends making this view. */
    protected void finishCreate() {
        assert Check.check(!created);
        created = true;
    }

    /** The model this view is made for. */
    public ModelSource getState() {
        return state;
    }

    /** The top of the widgets this view is in: the view itself while it is in none. */
    public ParamModel getRootView() {
        ParamModel root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return root;
    }
}
