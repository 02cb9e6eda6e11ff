package unnamed;

/** What an inspector shows in its header panel. */
public interface HeaderContent extends FloatParamHost {
}
