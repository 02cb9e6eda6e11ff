/*
 * Tests DeviceEnumLoader. install registers the float_core module and its 1078 types in a library,
 * and a second install changes nothing. The setup passes bring registered types through stages
 * numbered 0 to 3. The other tests check that descriptors' own hooks run during those passes, and
 * that checkCodeGen prints a one-line report to System.err when its check fails. They also check
 * that the pass methods throw IllegalStateException when called before the type is registered or
 * set up.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeviceEnumLoaderTest {
    @Test
    void installingTwiceRegistersOnceAndTheTypesGoThroughTheThreePasses() {
        cuU library = new cuU();

        DeviceEnumLoader.install(library);
        cuX module = library.bMn("float_core");
        // The second install must find the module already present: the same object is returned and
        // no duplicate is added.
        DeviceEnumLoader.install(library);

        assertSame(module, library.bMn("float_core"));
        // Two modules are expected after both installs, with ramona_core ahead of float_core.
        assertEquals(List.of("ramona_core", "float_core"), library.getModules().stream().map(cuX::getName).toList());
        List<AbstractSetting> types = module.getTypes();
        assertEquals(1078, types.size());
        // The registry holds six types beyond the module's 1078.
        assertEquals(1078 + 6, library.getRegistry().getTypes().size());
        // initEnums names the first 950 registered types in its passes, the other 128 in none
        assertTrue(types.subList(0, 950).stream().allMatch(type -> type.getStage() == 3));
        assertTrue(types.subList(950, 1078).stream().allMatch(type -> type.getStage() == 0));
        // Indices 88 and 838 hold these two singletons, both within the first 950 that reach stage
        // 3.
        assertSame(ContentStartTimeInspectorProperty.INSTANCE, types.get(88));
        assertSame(SpecialChannelCursorPosition.INSTANCE, types.get(838));
    }

    @Test
    void theDescriptorsOwnSetUpHooksRunInThePasses() {
        DeviceEnumLoader.install(new cuU());

        assertEquals(List.of(InspectorPropertyBase.DEFAULT), ContentStartTimeInspectorProperty.INSTANCE.getSuperTypes());
        // The passes set the not_engine attribute on both descriptors and bring the shared default
        // parent to stage 3 as well.
        assertEquals(Boolean.TRUE, ContentStartTimeInspectorProperty.INSTANCE.getAttribute("not_engine"));
        assertEquals(Boolean.TRUE, SpecialChannelCursorPosition.INSTANCE.getAttribute("not_engine"));
        assertEquals(3, InspectorPropertyBase.DEFAULT.getStage());
        assertTrue(ContentStartTimeInspectorProperty.INSTANCE.getSettingsInstance() instanceof ContentStartTime);
    }

    @Test
    void checkCodeGenReportsAFailedCheck() {
        // System.err is swapped for a buffer and restored in finally, so a failed assertion inside
        // cannot leave the real stream replaced.
        PrintStream err = System.err;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        System.setErr(new PrintStream(report, true));
        try {
            assertTrue(DeviceEnumLoader.checkCodeGen(true));
            assertFalse(DeviceEnumLoader.checkCodeGen(false));
        } finally {
            System.setErr(err);
        }
        // Only the failed check wrote its line; the passing call printed nothing.
        assertEquals("float_core: MAJOR ramona-code-gen check failed" + System.lineSeparator(), report.toString());
    }

    @Test
    void passesRunInOrderOnceAndOnlyOnRegisteredTypes() {
        SettingsDomain domain = new SettingsDomain();

        AbstractSetting type = JavaScriptSourceCodeType.INSTANCE;

        // rfs throws before the type is registered, and g2E still throws after register while
        // setUp has not run.
        assertThrows(IllegalStateException.class, () -> type.rfs());
        domain.getRegistry().register(type);
        assertThrows(IllegalStateException.class, () -> type.g2E());
        domain.getRegistry().setUp(type);
        // Once setUp has run, rfs no longer throws and the stage is 3.
        type.rfs();

        assertEquals(3, type.getStage());
        cuU library = new cuU();
        library.rfs(new cuX("module"));
        // A second module with the same name is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> library.rfs(new cuX("module")));
    }
}
