package unnamed;

import com.drarovan.nitro.ConstantDeclaration;

// Something that can be declared as a Nitro constant.
public interface ConstantDeclarationProvider {
    ConstantDeclaration toConstantDeclaration();
}
