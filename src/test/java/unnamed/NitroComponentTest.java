/*
 * Checks that compiling a Nitro component fills its compiler cache entry with the generated LLVM
 * IR, the constructor symbol, the assertion flag, the audio input count and the declared
 * properties. The second test points the Nitro library at a temporary folder and writes the
 * component's source file there. A failing compile must report file, line and column while keeping
 * the last good entry, and a corrected source must compile again. The library folder is a static
 * setting, so it is put back after each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.nitro.FloatConstantDeclaration;
import com.drarovan.nitro.NitroLibrary;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NitroComponentTest {
    /**
     * The folder in use before any test changes it; the parent of the library directory's folder.
     */
    private final File libraryFolder = NitroLibrary.getDirectory().getFolder().getParentFile();

    @AfterEach
    void setTheLibraryFolderBack() {
        // Restores the static library folder, so a temporary folder from one test does not leak
        // into the others.
        NitroLibrary.setLibraryFolder(libraryFolder);
    }

    @Test
    void forceCompileStoresTheIrSymbolsAndPortsInTheCacheEntry() throws Exception {
        NitroComponent component = FloatDocument.createNew(null).getComponents().get(0);
        // Assertions are switched on before compiling, so the cache entry reports them as enabled.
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
    void theComponentsFileInTheLibraryIsCompiledAndAnErrorLeavesTheEntry(@TempDir Path library) throws Exception {
        // Only the path is made here, and the file is written after the first compile, so that
        // first compile runs while the library holds no Gain.nitro.
        Path file = Files.createDirectories(library.resolve("Nitro")).resolve("Gain.nitro");
        NitroLibrary.setLibraryFolder(library.toFile());
        NitroComponent component = FloatDocument.createNew(null).getComponents().get(0);
        component.forceCompile();
        // The IR string of the good compile, kept so the same instance can be checked after a
        // failed one.
        String ir = component.getCompilerCacheEntry().getLlvmIr();
        Files.writeString(file, "process { level = 1; }");

        component.forceCompile();

        assertTrue(component.getCompileStatus().contains("Gain.nitro:1:11: Unknown identifier ``level''"), component.getCompileStatus());
        // A failed compile keeps the earlier cache entry, down to the same IR string instance.
        assertSame(ir, component.getCompilerCacheEntry().getLlvmIr());
        // With `level` declared as i64, the component's state type holds that one i64 field.
        Files.writeString(file, "i64 level; process { level = 1; }");
        component.forceCompile();
        assertEquals("Compiled Gain", component.getCompileStatus());
        assertTrue(component.getCompilerCacheEntry().getLlvmIr().contains("%Gain.state = type { i64 }"));
    }
}
