package unnamed;

import java.util.List;

// The values of a component written in Nitro: its properties and its compile options.
public interface NitroComponentValues extends ComponentValues {
    List getProperties();

    void purgeProperties();

    boolean isDebug();

    boolean isAssert();

    boolean isArrayBoundsCheck();

    boolean isPrintlnOutput();

    boolean isDumpLlvm();

    void forceCompile();
}
