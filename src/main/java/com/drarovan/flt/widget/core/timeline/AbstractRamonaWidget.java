/*
 * Base timeline element that also implements RamonaTimelineElement: clone goes through
 * ObjectCopier, the default kind is always DEFAULT, and invariant checks are just the inherited
 * ones.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;

import unnamed.RamonaTimelineElement;

public abstract class AbstractRamonaWidget extends AbstractTimelineElement implements RamonaTimelineElement {
  protected AbstractRamonaWidget() {
    super();
  }

  protected final void initDefaults() {
    // No defaults to set.
  }

  @Override
  public TimelineElement clone() {
    // The copy is made by ObjectCopier from this instance, not by Object.clone, so how deep the
    // copy goes depends on that copier.
    return new ObjectCopier().copy((TimelineElement) this);
  }

  @Override
  public ElementKind getDefaultValue() {
    return ElementKind.DEFAULT;
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }
}
