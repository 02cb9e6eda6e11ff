/*
 * Lists five automation states, each pairing a numeric code with a non-empty label; the
 * parameter-value accessors return these along with a fixed type id and a fixed type name.
 */
package unnamed;

public enum AutomationState implements com.drarovan.ramona.core.ParamValue {
  NONE(0, "none"),
  PRESENT(1, "present"),
  PLAYING(2, "playing"),
  RECORDING(3, "recording"),
  OVERRIDING(4, "overriding"),
  ;

  private final int code;
  private final String label;

  /**
   * Stays null until bind attaches a type, so getParamType returns null before then; with
   * assertions enabled, bind rejects null and rejects a second call.
   */
  private EnumParamType paramType;

  private AutomationState(final int code, final String label) {
    assert (label != null);
    assert (!label.isEmpty());
    this.code = code;
    this.label = label;
  }

  @Override
  public int getCode() {
    return code;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public int getTypeId() {
    return 4924;
  }

  @Override
  public String getTypeName() {
    return "float_core.value_atom_automation_state";
  }

  @Override
  public EnumParamType getParamType() {
    return paramType;
  }

  public void bind(EnumParamType paramType) {
    assert (paramType != null);
    assert (this.paramType == null);
    this.paramType = paramType;
  }
}
