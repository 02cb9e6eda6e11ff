/*
 * A timeline for comp regions that picks an action from where the pointer sits vertically over a
 * region. A band getEdgeWidth(edgeZone) tall at the top handles region gain, and a band of the
 * same width at the bottom slides the region when dragged and resets its offset from the context
 * menu. Presses elsewhere, and targets that are not regions, fall back to the inherited timeline
 * behaviour. createInteraction and createContextMenu use the same two bands, but only the drag
 * path also lets Alt choose the slide action.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.ClickInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.CompRegionGainDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.DragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideCompRegionDragAction;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineRenderer;
import com.drarovan.graphics.RenderContext;

import java.util.Collections;
import java.util.function.Consumer;

import unnamed.Target;
import unnamed.Check;
import unnamed.IndexedPoint;
import unnamed.CursorFactory;
import unnamed.Cursor;
import unnamed.CompRegion;
import unnamed.Interaction;
import unnamed.ContextMenu;
import unnamed.MenuItemContext;
import unnamed.Modifiers;
import unnamed.MenuContext;
import unnamed.InteractionContext;
import unnamed.TimelineModel;
import unnamed.CompRegionWidget;

public class CompRegionTimeline extends AbstractTimeline implements CompRegionWidget {

  /**
   * Building takes three steps in order: the protected constructor, then initCompRegion (which
   * also runs setUpTimeline), then finishInit; the assert checks invariants only when assertions
   * are enabled.
   */
  public static CompRegionTimeline create(
                                          final boolean nested,
                                          final TimelineModel model) {
    final CompRegionTimeline timeline = new CompRegionTimeline();
    timeline.initCompRegion(nested, model);
    timeline.finishInit();
    assert (Check.isClean(timeline.invariantState()));
    return timeline;
  }

  @Override
  public boolean isInRightZone(
                               final double xPos,
                               final double yPos) {
    // Only y values strictly greater than half the height count, so with height 100, y 50 is
    // outside and y 50.5 is inside.
    return yPos > getHeight() / 2;
  }

  @Override
  public Cursor getDefaultCursor() {
    return CursorFactory.normal();
  }

  protected CompRegionTimeline() {
    super();
  }

  protected final void initCompRegion(final boolean nested, final TimelineModel model) {
    super.initTimeline(nested, model);
    setUpTimeline();
  }

  @Override
  protected Interaction createInteraction(
                                          final DoublePoint point,
                                          final Modifiers modifiers,
                                          final InteractionContext eventContext,
                                          final TimelineRenderer renderer,
                                          final Target object,
                                          final RenderContext renderContext,
                                          final Bounds bounds,
                                          final double snapRange,
                                          final double gridRange) {
    final double pointY = point.getY();
    if (object instanceof CompRegion) {
      final CompRegion region = (CompRegion) object;
      // The top band is tested before the bottom band and Alt, so a press in the top band gets the
      // gain drag even when Alt is held.
      final long edgeWidth = getEdgeWidth(edgeZone);
      if (pointY < edgeWidth) {
        // The single-element list makes this region the only item handed to the drag.
        final CompRegionGainDragAction action = new CompRegionGainDragAction(
                                                                             this, getCursor(), getOwner(), region);
        return new DragInteraction(
                       action,
                       region,
                       Collections.singletonList(region),
                       getOwner(),
                       true,
                       false);
      }
      // With height 100 and edge width 10: y 95 slides, y 40 with Alt slides, y 5 adjusts gain,
      // and y 40 without Alt falls through.
      if (pointY > getHeight() - edgeWidth || modifiers.isAltDown()) {
        final SlideCompRegionDragAction action = new SlideCompRegionDragAction(
                                                                               this,
                                                                               getOwner(),
                                                                               getCursor(),
                                                                               region);
        return new DragInteraction(
                       action,
                       region,
                       Collections.singletonList(region),
                       getOwner(),
                       true,
                       false);
      }
    }

    // Non-region targets, and regions pressed outside both bands without Alt, go to the inherited
    // interaction logic first.
    final Interaction interaction = super.createInteraction(
                                              point,
                                              modifiers,
                                              eventContext,
                                              renderer,
                                              object,
                                              renderContext,
                                              bounds,
                                              snapRange,
                                              gridRange);
    if (interaction != null) return interaction;

    // This is reached only when the inherited logic returns null. A press in the upper half
    // becomes a click on the target, and the lower half returns null, meaning no interaction; with
    // height 100, y 40 clicks and y 60 does nothing.
    if (point.getY() < getHeight() / 2) {
      return new ClickInteraction(this, object, null, point, eventContext, false);
    } else {
      return null;
    }

  }

  @Override
  protected ContextMenu createContextMenu(
                                          final double x,
                                          final double y,
                                          final Modifiers modifiers,
                                          final MenuContext context) {
    // The region comes from the time under x, not from a hit target, and only a CompRegion result
    // gets the edge-specific menus.
    final double time = xToTime(x);
    final IndexedPoint point = getRegions().findAt(time);
    if (point instanceof CompRegion) {
      final long edgeWidth = getEdgeWidth(edgeZone);
      final CompRegion region = (CompRegion) point;
      // The band widths match the drag logic, but Alt is not checked here, so a right-click
      // between the bands always goes to the inherited menu.
      if (y < edgeWidth) {
        // The lambda runs only when the item is chosen, and it resets the region captured here.
        return new ContextMenu("Reset Region Gain", (Consumer<MenuItemContext>) zz -> region.resetGain());
      } else if (y > getHeight() - edgeWidth) {
        return new ContextMenu("Reset Region Offset", (Consumer<MenuItemContext>) zz -> region.resetOffset());
      }
    }
    return super.createContextMenu(x, y, modifiers, context);
  }

}
