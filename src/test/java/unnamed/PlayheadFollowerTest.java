/*
 * Checks how a playhead follower scrolls a timeline viewport for each follow mode. Continuous
 * scroll centres the playhead within the arranger's play range. Page scroll moves the view only
 * when the playhead crosses the right edge, and stops when the loop is locked. A mode with no
 * follower is refused. One viewport and track are shared by the calls within each test, so each
 * result depends on the view start the previous call left.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.prefs.PlayheadFollowMode;
import org.junit.jupiter.api.Test;

class PlayheadFollowerTest {
    // 1000 pixels wide, 100 pixels a second, 10 pixels of padding; the arranger runs from 0 to 60 s
    private final TimelineViewport viewport = new TimelineViewport(1000, 100.0, 10);
    private final ArrangerTimelineTrack track = new ArrangerTimelineTrack(0.0, 60.0);

    @Test
    void continuousScrollKeepsThePlayheadInTheMiddleWithinThePlayRange() {
        PlayheadFollower follower = PlayheadFollower.forMode(PlayheadFollowMode.CONTINUOUS_SCROLL);
        // At 3 s the playhead sits at 300 pixels, less than half the width, so the view stays at
        // 0.
        follower.followPlayhead(3.0, true, track, viewport);
        assertEquals(0, viewport.getViewStart());
        follower.followPlayhead(20.0, true, track, viewport);
        // 20 s is 2000 pixels; taking away half the 1000-pixel width and adding the 10 pixels of
        // padding gives 1510.
        assertEquals(1510, viewport.getViewStart());
        // not past the end of the range
        follower.followPlayhead(59.0, true, track, viewport);
        assertEquals(5015, viewport.getViewStart());
        // back at the start, with the padding
        follower.followPlayhead(0.0, false, track, viewport);
        assertEquals(0, viewport.getViewStart());
    }

    @Test
    void pageScrollTurnsThePageAtTheEdgeAndALockedLoopCancels() {
        PlayheadFollower follower = PlayheadFollower.forMode(PlayheadFollowMode.PAGE_SCROLL);
        follower.followPlayhead(9.0, true, track, viewport);
        // At 9 s, 900 pixels, the playhead is still inside the first 1000-pixel page, so no page
        // turn happens.
        assertEquals(0, viewport.getViewStart());
        follower.followPlayhead(12.0, true, track, viewport);
        // At 12 s, 1200 pixels, the page turns so the playhead is at the left edge, plus the 10
        // pixels of padding.
        assertEquals(1210, viewport.getViewStart());

        track.getLockState().setLocked(true);
        // With the loop locked the view stays where it was, and auto scroll is switched off.
        follower.followPlayhead(30.0, true, track, viewport);
        assertEquals(1210, viewport.getViewStart());
        assertFalse(viewport.isAutoScroll());
    }

    @Test
    void anotherModeIsRefused() {
        // OFF has no follower, so `forMode` throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> PlayheadFollower.forMode(PlayheadFollowMode.OFF));
    }
}
