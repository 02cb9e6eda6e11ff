package unnamed;

import java.util.List;

// The values of a component written in Nitro: its properties and its compile options (each an on/off value of the component).
public interface NitroComponentValues extends ComponentValues {
    List getProperties();

    void purgeProperties();

    BooleanParam isDebug();

    BooleanParam isAssert();

    BooleanParam isArrayBoundsCheck();

    BooleanParam isPrintlnOutput();

    BooleanParam isDumpLlvm();

    void forceCompile();
}
