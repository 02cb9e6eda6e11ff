package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.flt.document.core.master.device.ModuleGroup;
import com.drarovan.flt.document.core.master.device.ModuleSlot;

// An action that turns a module device (the source) into another (the target) in the source's graph. Its steps,
// set up by initActions: convert, carry the source's preset over (create, load, apply), refresh, and the target
// takes the source's place. The target's parameters are set by name; the source's are read by name.
public abstract class ModuleActionBase {
    private final String name;
    private final List<Runnable> steps = new ArrayList<>();
    private MasterDevice source;
    private MasterDevice target;

    protected ModuleActionBase(final String name) {
        this.name = name;
        onInit();
    }

    protected void onInit() {
        initActions();
    }

    protected void initActions() {
        steps.clear();
        steps.add(this::convert);
        steps.add(() -> {
            final PresetBase preset = createPreset(PresetSource.DEVICE);
            loadPreset(preset);
            applyPreset(preset);
        });
        steps.add(this::onRefresh);
        steps.add(() -> source.graph().remove(source));
    }

    public String getName() {
        return name;
    }

    // Turns the source into the target.
    public void run(final MasterDevice source, final MasterDevice target) {
        this.source = source;
        this.target = target;
        for (final Runnable step : steps) {
            step.run();
        }
    }

    protected MasterDevice sourceDevice() {
        return source;
    }

    protected MasterDevice targetDevice() {
        return target;
    }

    protected abstract void convert();

    protected abstract ModuleResult convertSlot(ModuleSlot slot, ConvertContext context);

    protected abstract PresetBase createPreset(PresetSource source);

    protected abstract void loadPreset(PresetBase preset);

    protected abstract void applyPreset(PresetBase preset);

    // Tells the document that the target changed.
    protected void onRefresh() {
        FloatDocument.changed(target);
    }

    // The target's node at the path of the source's node, or null.
    protected Object resolveNode(final ModuleNode node) {
        return target.group(node.path());
    }

    protected void setBoolParam(final String name, final boolean value) {
        target.setParam(name, value);
    }

    protected void setIntParam(final String name, final int value) {
        target.setParam(name, value);
    }

    protected void setDoubleParam(final String name, final double value) {
        target.setParam(name, value);
    }

    protected void setChoice(final String name, final int index) {
        target.setParam(name, index);
    }

    protected boolean getBoolParam(final String name) {
        return (Boolean) source.param(name);
    }

    protected int getIntParam(final String name) {
        return ((Number) source.param(name)).intValue();
    }

    protected int readIntParam(final String name) {
        return getIntParam(name);
    }
}
