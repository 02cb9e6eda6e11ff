/*
 * An interface for a parameter object. It has one method that checks invariants and may throw
 * InvariantFailedException. Each other method returns one related object, such as its parent link,
 * its model type, its clip provider or its context provider.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamModel;
import com.drarovan.ramona.core.ParamVisitor;

public interface ParameterObject {
    void checkInvariants() throws InvariantFailedException;

    ParentLink parentLink();

    AbstractSetting abstractSetting();

    ParamVisitor paramVisitor();

    ValueType valueType();

    LinkHandle linkHandle();

    ModelType modelType();

    FloatParamHost floatParamHost();

    FactoryType factoryType();

    ClipProvider clipProvider();

    ParamModel paramModel();

    ContextProvider contextProvider();
}
