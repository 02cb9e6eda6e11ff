/*
 * Base atom class whose per-instance operations all refuse to work. getDataType, getDefaultAtom
 * and newAtom throw the no-instance errors, and every field accessor throws unknownProperty for
 * the id it is given. A type of the family serves only what it overrides. The shared
 * DEFAULT_PARENT is named "atom" with id 0.
 */
package unnamed;

import com.drarovan.ramona.core.AtomData;
import com.drarovan.ramona.core.AtomObject;

/**
 * Base of the types of this family; its static instance is the base atom class, which the family's types link
 * to in their first set-up pass.
 */
public class AtomClass extends AbstractSetting {
    public static final AtomClass DEFAULT_PARENT = new AtomClass("atom", 0);

    protected AtomClass(String name, int id) {
        super(name, id);
    }

    public Class getDataType() {
        throw noInstanceClass();
    }

    public boolean isPersistent() {
        // Unlike the throwing members, isPersistent and getIdentifier answer, giving false and an
        // empty identifier.
        return false;
    }

    public String getIdentifier() {
        return "";
    }

    public AtomData getDefaultAtom() {
        throw noInstances();
    }

    public void writeValueField(AtomObject instance, int id, ValueContext value) {
        throw unknownProperty(id);
    }

    public void setValueField(AtomObject instance, int id, ValueContext value) {
        throw unknownProperty(id);
    }

    public void applyBooleanField(AtomObject instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public void writeBooleanField(AtomObject instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    protected void setBooleanField(AtomObject instance, int id, boolean value) {
        throw unknownProperty(id);
    }

    public boolean getBooleanField(AtomObject instance, int id) {
        throw unknownProperty(id);
    }

    protected AtomData newAtom() {
        throw noInstances();
    }
}
