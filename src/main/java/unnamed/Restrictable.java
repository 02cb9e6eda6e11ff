package unnamed;

// Something whose lists can be restricted to the items a Restriction accepts.
public interface Restrictable {
    void setRestriction(Restriction restriction);
}
