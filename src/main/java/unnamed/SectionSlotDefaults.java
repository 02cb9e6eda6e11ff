/*
 * An implementer overrides only the slots it fills. Each of the sixteen slot methods it leaves
 * alone yields whatever EmptyHost.get() returns.
 */
package unnamed;

/**
 * Every slot defaults to an empty host.
 */
public interface SectionSlotDefaults {
  default FloatParamHost firstSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost secondSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost thirdSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost fourthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost fifthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost sixthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost seventhSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost eighthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost ninthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost tenthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost eleventhSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost twelfthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost thirteenthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost fourteenthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost fifteenthSlot() {
    return EmptyHost.get();
  }

  default FloatParamHost sixteenthSlot() {
    return EmptyHost.get();
  }

  /**
   * Independent of the slot methods, so overriding a slot does not by itself make this return
   * true; it must be overridden separately.
   */
  default boolean isCustomized() {
    return false;
  }
}
