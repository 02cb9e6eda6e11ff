/*
 * Abstract base for parameter definitions, giving defaults: not boolean, not automatable, an empty
 * group. getDefaultAtom, createAtom and getDefaultModel throw what noInstances returns unless a
 * subclass overrides them.
 */
package unnamed;

import com.drarovan.ramona.core.ParamModel;
import java.util.ArrayList;
import java.util.List;

public abstract class ParameterDefinition extends AbstractSetting {
    /**
     * A shared, mutable list that starts empty; nothing in this class adds to it.
     */
    public static final List ALL = new ArrayList();

    protected ParameterDefinition(String name, int id) {
        super(name, id);
    }

    public boolean isBoolean() {
        return false;
    }

    public boolean isAutomatable() {
        return false;
    }

    public String getGroup() {
        return "";
    }

    /**
     * Throws the exception built by noInstances instead of returning an atom.
     */
    public ValueAtom getDefaultAtom() {
        throw noInstances();
    }

    protected ValueAtom createAtom() {
        throw noInstances();
    }

    public ParamModel getDefaultModel() {
        throw noInstances();
    }
}
