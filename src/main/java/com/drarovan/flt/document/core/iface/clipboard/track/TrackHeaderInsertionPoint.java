package com.drarovan.flt.document.core.iface.clipboard.track;

// Where tracks are inserted in the track headers: before (position 0) or after (position 1) a track (null: at
// the end), with the target told of the inserted tracks (or none).
public class TrackHeaderInsertionPoint {
    private final Object track;
    private final int position;
    private final Object target;

    public TrackHeaderInsertionPoint(final Object track, final int position, final Object target) {
        this.track = track;
        this.position = position;
        this.target = target;
    }

    public Object getTrack() {
        return track;
    }

    public int getPosition() {
        return position;
    }

    public Object getTarget() {
        return target;
    }
}
