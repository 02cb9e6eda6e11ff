package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.nitro.FloatConstantDeclaration;

import org.junit.jupiter.api.Test;

class NitroComponentTest {
    @Test
    void forceCompileStoresTheIrSymbolsAndPortsInTheCacheEntry() throws Exception {
        NitroComponent component = FloatDocument.createNew(null).getComponents().get(0);
        component.isAssert().setBoolValue(true);

        component.forceCompile();

        assertEquals("Compiled Gain", component.getCompileStatus());
        assertTrue(component.getCompilerCacheEntry().getLlvmIr().contains("define void @Gain_process()"));
        assertEquals("Gain_constructor", component.getCompilerCacheEntry().getConstructorSymbol());
        assertTrue(component.getCompilerCacheEntry().areAssertionsEnabled());
        assertEquals(1, component.getCompilerCacheEntry().getAudioInputCount());
        assertEquals(1, component.getProperties().size());
        assertEquals(2.0, ((FloatConstantDeclaration) component.getProperties().get(0)).getMax());
    }

    @Test
    void aCompileErrorIsTheStatusAndLeavesTheEntry() {
        NitroComponent component = new NitroComponent("Broken", "process { level = 1; }");

        component.forceCompile();

        assertTrue(component.getCompileStatus().contains("Broken.nitro:1:11: Unknown identifier ``level''"), component.getCompileStatus());
        assertEquals("", component.getCompilerCacheEntry().getLlvmIr());
    }
}
