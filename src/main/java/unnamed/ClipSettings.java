/*
 * Declares only getters for two parallel settings, primary and secondary. Each has active, linked,
 * locked, visible and editable flags, a value reference and an alternate value reference, a value
 * mapping and a value format.
 */
package unnamed;

public interface ClipSettings extends ClipSettingsBase {
  boolean isPrimaryActive();

  boolean isSecondaryActive();

  com.drarovan.ramona.core.ValueRef primaryValue();

  com.drarovan.ramona.core.ValueRef primaryAltValue();

  ValueMapping primaryMapping();

  ValueFormat primaryFormat();

  boolean isPrimaryLinked();

  boolean isSecondaryLinked();

  boolean isPrimaryLocked();

  com.drarovan.ramona.core.ValueRef secondaryValue();

  boolean isSecondaryLocked();

  com.drarovan.ramona.core.ValueRef secondaryAltValue();

  ValueMapping secondaryMapping();

  ValueFormat secondaryFormat();

  boolean isPrimaryVisible();

  boolean isSecondaryVisible();

  boolean isPrimaryEditable();

  boolean isSecondaryEditable();
}
