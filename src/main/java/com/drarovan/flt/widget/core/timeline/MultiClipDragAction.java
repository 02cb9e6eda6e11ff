/*
 * A time drag for clips on a ClipTimeline that always shows the move cursor and drags clips
 * together only when the collection holds more than one and Shift is not held.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.AppServices;
import com.drarovan.flt.widget.core.timeline.interaction.TimeDragAction;
import com.drarovan.windowing_system.CursorShape;

import java.util.Collection;

import unnamed.Target;
import unnamed.Modifiers;

class MultiClipDragAction extends TimeDragAction {

  private final Collection clips;

  public MultiClipDragAction(
                             final ClipTimeline timeline,
                             final Target timingObject,
                             final Target snappingObject,
                             final double gridDensity,
                             final Collection clips) {
    super(timingObject, snappingObject, timeline.getEditor(), gridDensity);
    this.clips = clips;
  }

  @Override
  protected boolean canDragMultiple(final Modifiers modifiers) {
    // Holding Shift forces a single drag, and a collection of one clip or none never counts as
    // multiple.
    return !modifiers.isShiftDown() && clips.size() > 1;
  }

  @Override
  public CursorShape getCursor(final double x, final double y, final Modifiers modifiers) {
    return AppServices.MOVE_CURSOR;
  }
}
