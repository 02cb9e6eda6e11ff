/*
 * Inserts tracks through TrackInsertion.insert. It passes the selection's size and start, the
 * target, the insertion point's track and position, and the duplicate, clip and device flags. The
 * plain run uses only those values; the request form also passes the request and the insertion
 * point's target, cast to InsertionTarget. All inputs are fixed at construction, but the selection
 * and the insertion point are queried only when a run method executes.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

class InsertionAction extends ActionBase {
    final TrackSelection selection;
    final TrackHeaderInsertionPoint insertionPoint;
    final boolean duplicate;
    final boolean withClips;
    final boolean withDevices;
    final TrackTarget target;

    InsertionAction(final TrackTarget target, final ActionContext context, final ActionOptions options, final int message, final TrackSelection selection, final TrackHeaderInsertionPoint insertionPoint, final boolean duplicate, final boolean withClips, final boolean withDevices) {
        super(context, options, message);
        this.target = target;
        this.selection = selection;
        this.insertionPoint = insertionPoint;
        this.duplicate = duplicate;
        this.withClips = withClips;
        this.withDevices = withDevices;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected void run() {
        TrackInsertion.insert(this.selection.size(), this.selection.getStart(), this.target, this.insertionPoint.getTrack(), this.insertionPoint.getPosition(), this.duplicate, this.withClips, this.withDevices);
    }

    public void run(final InsertionRequest request) {
        TrackInsertion.insert(this.selection.size(), this.selection.getStart(), this.target, this.insertionPoint.getTrack(), this.insertionPoint.getPosition(), this.duplicate, this.withClips, this.withDevices, request, (InsertionTarget) this.insertionPoint.getTarget());
    }

    @Override
    public void run(final ActionRequest request) {
        // A request that is not an InsertionRequest fails this cast with ClassCastException.
        this.run((InsertionRequest) request);
    }
}
