/*
 * Writes automation points into clips from two kinds of source: a target's arranger automation, or
 * an existing clip automation lane. The add methods record a segment action on the host, but when
 * the host's last action is an equivalent segment they only move that segment to the new arranger
 * start. The copy methods do a single write inside a transaction. Both routes build an
 * AutomationEdit and pass it to applyAutomationPoints. That method writes into the clip's own
 * lanes when no listener is given, and otherwise into the track's arranger target.
 */
package unnamed;

import java.util.List;

public final class ClipAutomationOps {

   public static void addOrExtendArrangerAutomation(final BounceHost host, final Clip clip, final Target target, final double arrangerStart, final double arrangerEnd,
      final Target newTarget, final double start, final double end, final TimeSelection selection) {

      assert Asserts.check(target != null);
      assert Asserts.check(target.getTrack() == clip.getTrack());
      assert Asserts.check(newTarget != null);
      assert Asserts.check(end > start);

      // Repeated calls coalesce. For example, if the last action covers arranger 4 to 8 and this
      // call asks for 6 to 10 with the same clip, targets and source range, both lengths are 4, so
      // the existing segment moves to 6 and no second action is added. The doubles are compared
      // for exact equality.
      if (!(host.getLastAction() instanceof final ArrangerAutomationSegment x)
         || !(x.getClip() == clip && x.getTarget().isSame(target) && x.getArrangerEnd() - x.getArrangerStart() == arrangerEnd - arrangerStart
            && x.getStart() == start && x.getEnd() == end && x.getNewTarget().isSame(newTarget))) {
         host.addAction(new ArrangerAutomationSegment(clip, target, arrangerStart, arrangerEnd, newTarget, start, end, selection));

      } else {
         x.moveTo(arrangerStart);
      }
   }

   public static void copyArrangerAutomation(final BounceHost host, final Clip clip, final Target target, final double arrangerStart, final double arrangerEnd,
      final Target newTarget, final double start, final double end, final TimeSelection selection) {

      assert Asserts.check(target != null);
      assert Asserts.check(target.getTrack() == clip.getTrack());
      assert Asserts.check(newTarget != null);
      assert Asserts.check(end > start);

      final var txn = new CopyArrangerAutomationTransaction();

      // When begin returns false, nothing is written and commit is not called.
      if (txn.begin(host, Translations.get("clip_automation.operations.copy_arranger_automation_into_clip"))) {
         // A null segment sends applyAutomationPoints down its clip-lane path.
         addArrangerAutomationSegment(host, clip, target, arrangerStart, arrangerEnd, newTarget, start, end, selection, null);
         txn.commit();
      }
   }

   static void addArrangerAutomationSegment(final BounceHost host, final Clip clip, final Target target, final double arrangerStart, final double arrangerEnd,
      final Target newTarget, final double start, final double end, final TimeSelection selection, final ArrangerAutomationSegment segment) {

      assert Asserts.check(target != null);
      assert Asserts.check(target.getTrack() == clip.getTrack());
      assert Asserts.check(newTarget != null);
      assert Asserts.check(end > start);

      // an empty arranger range takes the length of the source range
      final double arrangerEnd1 = arrangerStart == arrangerEnd ? arrangerStart + (end - start) : arrangerEnd;

      final AutomationEdit edit = AutomationEdit
         .create(newTarget, start, end, target, arrangerStart, arrangerEnd1, false);

      // A null edit writes nothing, and the selection is left untouched.
      if (edit != null) {
         // The segment, when one is given, is passed on as the listener, which selects the
         // arranger-target path.
         applyAutomationPoints(host, clip, edit, selection, segment);
      }
   }

   public static void pasteAutomationIntoClip(final BounceHost host, final Clip clip, final AutomationEdit edit, final TimeSelection selection) {

      final var txn = new PasteAutomationTransaction();

      if (txn.begin(host, Translations.get("clip_automation.operations.paste_automation_into_clip"))) {
         applyAutomationPoints(host, clip, edit, selection, null);
         txn.commit();
      }
   }

   public static void applyAutomationPoints(final BounceHost host, final ClipContext clip, final AutomationEdit edit,
      final TimeSelection clipSelection, final Listener listener) {

      assert Asserts.check(clip != null);
      assert Asserts.check(edit != null);
      // The clip must belong to this same host; the edit's point groups are then handled one after
      // another.
      assert Asserts.check(clip.lookup(BounceHost.class) == host);

      for (final PointGroup p : edit.getGroups()) {
         final Target target = p.getTarget();
         final Lane lane = p.getLane();
         final Track track = target.getTrack();

         if (listener == null) {
            // Makes sure the track has automation for the target before a matching clip lane is
            // written.
            if (track.getAutomationTarget(target) == null) {
               track.createAutomation(target, lane, false);
               track.getAutomationTarget(target);
            }

            ClipAutomationLane automation = clip.getAutomation().getLane(target, lane, true);

            // When the lookup returns no lane, a new one is built in the BEATS time base and added
            // to the clip.
            if (automation == null) {
               automation = ClipAutomationLane
                  .create(lane, target.getDescriptor(), TimeBase.BEATS);
               clip.getAutomation().addLane(automation);
            }

            assert Asserts.check(automation != null);

            final EnvelopeWriter writer = automation.getWriter();

            assert Asserts.check(writer != null);

            // NaN marks that no point has been seen yet, so start ends as the smallest point start
            // and end as the largest point end. For example, points spanning 1–2 and 3–5 give 1 to
            // 5.
            double start = Double.NaN;
            double end = Double.NaN;

            for (final AutomationPoint a : p.getPoints()) {

               writer.write(a, target, lane);

               start = Double.isNaN(start) ? a.getStart() : Math.min(start, a.getStart());
               end = Double.isNaN(end) ? a.getEnd() : Math.max(end, a.getEnd());
            }

            // A group with no points leaves the selection unchanged. Because the range is set per
            // group, when there are several groups the last group that has points decides it.
            if (clipSelection != null && !Double.isNaN(start)) {
               clipSelection.getTimeRange().set(start, end);
            }
         } else {

            assert Asserts.check(track != null);

            // The track's own arranger target is preferred. The active clip slot is used only when
            // the track has none, and only if the slot's target isSame as this one.
            ArrangerTarget arrangerTarget = track.getAutomationTarget(target);

            if (arrangerTarget == null) {
               final ClipSlot slot = track.getClipSlots().getActiveSlot();

               if (slot != null && slot.getTarget().isSame(target)) {
                  arrangerTarget = slot;
               }
            } else {
               // The listener is told only about the track's own target, never about the clip slot
               // fallback.
               listener.onTarget(arrangerTarget);
            }

            // When neither a target nor a matching slot exists, this group's points are skipped.
            if (arrangerTarget != null) {
               final PointWriter pw = PointWriter.create(clip, lane);

               for (final AutomationPoint a : p.getPoints()) {
                  pw.add(a);
               }
               arrangerTarget.apply(pw);
            }
         }
      }
   }

   public static void addClipAutomation(final BounceHost host, final Clip clip, final Target target, final Lane lane, final double arrangerStart,
      final double arrangerEnd, final ClipAutomationLane sourceLane, final double start, final double end, final TimeSelection selection) {

      assert Asserts.check(target != null);
      assert Asserts.check(target.getTrack() == clip.getTrack());
      assert Asserts.check(sourceLane != null);
      assert Asserts.check(end > start);

      // Coalesces the same way as the arranger variant, but the lane, the source lane and the
      // selection must also be the identical objects.
      if (!(host.getLastAction() instanceof final ClipAutomationSegment x)
         || !(x.getClip() == clip && x.getTarget().isSame(target) && x.getLane() == lane
            && x.getArrangerEnd() - x.getArrangerStart() == arrangerEnd - arrangerStart
            && x.getStart() == start && x.getEnd() == end && x.getSourceLane() == sourceLane && x.getSelection() == selection)) {
         host.addAction(new ClipAutomationSegment(clip, target, lane, arrangerStart, arrangerEnd, sourceLane, start, end, selection));

      } else {
         x.moveTo(arrangerStart);
      }
   }

   public static void copyClipAutomation(final BounceHost host, final Clip clip, final Target target, final Lane lane, final double arrangerStart,
      final double arrangerEnd, final ClipAutomationLane sourceLane, final double start, final double end, boolean invert, final TimeSelection selection) {

      assert Asserts.check(target != null);
      assert Asserts.check(target.getTrack() == clip.getTrack());
      assert Asserts.check(sourceLane != null);
      assert Asserts.check(end > start);

      final var txn = new CopyClipAutomationTransaction();

      if (txn.begin(host, Translations.get("clip_automation.operations.copy_arranger_automation_into_clip"))) {
         addClipAutomationSegment(host, clip, target, lane, arrangerStart, arrangerEnd, sourceLane, start, end, invert, selection, null);
         txn.commit();
      }
   }

   public static void addClipAutomationSegment(final BounceHost host, final Clip clip, final Target target, final Lane lane, final double arrangerStart,
      final double arrangerEnd, final ClipAutomationLane sourceLane, final double start, final double end, final boolean invert, final TimeSelection selection,
      final ClipAutomationSegment segment) {

      assert Asserts.check(target != null);
      assert Asserts.check(target.getTrack() == clip.getTrack());
      assert Asserts.check(lane != null);
      assert Asserts.check(sourceLane != null);
      assert Asserts.check(end > start);

      // an empty arranger range takes the length of the source range
      final double arrangerEnd1 = arrangerStart == arrangerEnd ? arrangerStart + (end - start) : arrangerEnd;

      final AutomationEdit edit = AutomationEdit
         .create(sourceLane, start, end, target, lane, arrangerStart, arrangerEnd1, !invert && segment == null);

      if (edit != null) {
         applyAutomationPoints(host, clip, edit, selection, segment);
      }
   }

}
