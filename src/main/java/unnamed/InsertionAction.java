package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

class InsertionAction extends ActionBase {
    final TrackSelection selection;
    final TrackHeaderInsertionPoint insertionPoint;
    final boolean flag1;
    final boolean flag2;
    final boolean flag3;
    final TrackTarget target;

    InsertionAction(final TrackTarget target, final ActionContext activeContext, final ActionOptions activityMode, final int message, final TrackSelection selection, final TrackHeaderInsertionPoint insertionPoint, final boolean duplicateAction, final boolean clipOperation, final boolean deviceChange) {
        super(activeContext, activityMode, message);
        this.target = target;
        this.selection = selection;
        this.insertionPoint = insertionPoint;
        this.flag1 = duplicateAction;
        this.flag2 = clipOperation;
        this.flag3 = deviceChange;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void run() {
        TrackInsertion.insert(this.selection.size(), this.selection.getStart(), this.target, this.insertionPoint.getTrack(), this.insertionPoint.getPosition(), this.flag1, this.flag2, this.flag3);
    }

    public void run(final InsertionRequest request) {
        TrackInsertion.insert(this.selection.size(), this.selection.getStart(), this.target, this.insertionPoint.getTrack(), this.insertionPoint.getPosition(), this.flag1, this.flag2, this.flag3, request, (InsertionTarget) this.insertionPoint.getTarget());
    }

    @Override
    public void run(final ActionRequest request) {
        this.run((InsertionRequest) request);
    }
}
