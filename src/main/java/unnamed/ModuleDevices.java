package unnamed;

import static com.drarovan.flt.packaging.core.DeviceIds.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarovan.flt.document.core.master.device.MasterDevice;

// The module devices the program makes for conversion, by id: the filters A to H, each with the parameter of its
// response (type or poles, as ConvertModuleAction reads and sets them), and the order the menu converts them in.
public class ModuleDevices {
    private static final Map<UUID, Object[]> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put(FILTER_A, new Object[] {"Filter A", "TYPE", 0});
        KINDS.put(FILTER_B, new Object[] {"Filter B", "FILTER_TYPE", 0});
        KINDS.put(FILTER_C, new Object[] {"Filter C", "POLES", 4});
        KINDS.put(FILTER_D, new Object[] {"Filter D", "POLES", 4});
        KINDS.put(FILTER_E, new Object[] {"Filter E", "FILTER_TYPE", 0});
        KINDS.put(FILTER_F, new Object[] {"Filter F", "POLES", 2});
        KINDS.put(FILTER_G, new Object[] {"Filter G", "POLES", 2});
    }

    public static MasterDevice create(final UUID id) {
        final Object[] kind = KINDS.get(id);
        if (kind == null) {
            throw new IllegalArgumentException("no module device " + id);
        }
        return new MasterDevice(id, (String) kind[0], Map.of((String) kind[1], kind[2]));
    }

    // The kind a module of the given kind converts to from the menu: the next filter.
    public static UUID next(final UUID id) {
        final List<UUID> ids = List.copyOf(KINDS.keySet());
        final int index = ids.indexOf(id);
        if (index < 0) {
            throw new IllegalArgumentException("no module device " + id);
        }
        return ids.get((index + 1) % ids.size());
    }
}
