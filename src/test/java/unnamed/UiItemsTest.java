/*
 * Builds one widget for each kind of UI source node through UiBuilder.standard() and checks what
 * each widget shows. The kinds are meters, scales, module lists, navigators, device chains and
 * plugin preset items. It also covers the number-field widgets, which the builder chooses by the
 * kind of value behind a node. A fixed TrackValue named Drums, with modules EQ and Delay, feeds
 * the track-based nodes. AppContextBackground reads the colours that the built widgets are
 * expected to share.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.base.geom.Rect;
import com.drarovan.ramona.core.ModulatedValue;

class UiItemsTest {
    private final UiBuilder builder = UiBuilder.standard();
    private final MenuContext context = new UiBuilderTest.Shown(new java.util.ArrayList<>());
    private final TrackValue track = new TrackValue() {
        @Override
        public String getName() {
            return "Drums";
        }

        @Override
        public List<String> getModuleNames() {
            return List.of("EQ", "Delay");
        }
    };

    /**
     * Every node is built against the same recording context.
     */
    private FloatParamHost build(UiNode node) {
        return builder.build(node, context);
    }

    @Test
    void aNodeOfEachDocumentTypeIdGivesItsWidget() {
        MeterModel meter = (MeterModel) build(new MeterSource("L", new ContinuousValue(0.25, 0, 1)));
        assertEquals(0.25, meter.getLevel());
        // ScaleSource(0, 10, 2) is expected to read 0, 5 and 10, with the labels joined by two
        // spaces.
        assertEquals("0  5  10", WidgetHost.text(build(new ScaleSource(0, 10, 2))));
        ModulesModel modules = (ModulesModel) build(new ModulesSource(track));
        assertEquals("Delay", WidgetHost.text(modules.getChildren().get(1)));
        // A modules node whose value is not a TrackValue still builds, and it shows the text null.
        assertEquals("null", WidgetHost.text(build(new ModulesSource(new ContinuousValue(0, 0, 1)))));
        ModelWrapper navigator = (ModelWrapper) build(new NavigatorSource(track));
        // The navigator wraps a NavigatorData whose first child shows the track name, and the
        // wrapper takes the context's background colour.
        assertEquals("Drums", WidgetHost.text(((NavigatorData) navigator.getChildren().get(0)).getChildren().get(0)));
        assertSame(AppContextBackground.of(), navigator.getBackground());
        // A navigator with no track gives a Placeholder instead of a wrapped navigator.
        assertInstanceOf(Placeholder.class, build(new NavigatorSource(null)));

        // The lambda gives the device's bounds, and the chain widget measures 200 wide, the width
        // of those bounds.
        ChainDevice device = () -> new Rect(0, 0, 200, 40);
        ModelWrapper chain = (ModelWrapper) build(new DeviceChainSource(device, track));
        // The chain text joins the track's module names with " > ".
        assertEquals("EQ > Delay", WidgetHost.text(chain.getChildren().get(0)));
        assertEquals(200, WidgetHost.measure(chain.getChildren().get(0))[0]);
        // Without a device, the builder returns null for the chain node.
        assertNull(build(new DeviceChainSource(null, track)));
    }

    @Test
    void aNumberFieldNodeGivesAKnobSliderStepChoiceOrModulatedFieldByItsValue() {
        NumberFieldSource knobNode = new NumberFieldSource("Gain", new ContinuousValue(0.5, 0, 1));
        // setKnob selects the knob widget, whose text is the label followed by the value.
        knobNode.setKnob(true);
        KnobBuilder knob = (KnobBuilder) build(knobNode);
        assertEquals("Gain 0.5", knob.getKnob().getValueText());

        ContinuousValue level = new ContinuousValue(0.5, 0, 1);
        NumberFieldSource sliderNode = new NumberFieldSource("Level", level);
        sliderNode.setStyle(FieldStyle.WHITE);
        // The formatter turns 0.5 into 50 %, so the white-styled slider shows Level 50 %.
        sliderNode.setDisplayValue((ValueFormatter) v -> (int) (v * 100) + " %");
        NumberFieldModel slider = ((SliderBuilder) build(sliderNode)).getModel();
        assertEquals("Level 50 %", slider.getShownText());
        assertSame(AppContextBackground.white(), slider.getPaint());
        // Entering 3, above the 0 to 1 range, leaves the value at 1.
        slider.enter(3);
        assertEquals(1.0, level.getValue());

        StepValue steps = new StepValue(2, 0, 8);
        NumberFieldModel step = ((StepBuilder) build(new NumberFieldSource("Steps", steps))).getModel();
        // Entering 4.6 into a step value stores 5.0.
        step.enter(4.6);
        assertEquals(5.0, steps.getValue());

        ChoiceValue mode = new ChoiceValue(List.of("Off", "On"), 1);
        // A ChoiceValue gives the enum widget, which shows the label and the name of choice 1, On.
        assertEquals("Mode On", ((EnumBuilder) build(new NumberFieldSource("Mode", mode))).getModel().getShownText());

        ContinuousValue base = new ContinuousValue(0.5, 0, 1);
        // getModulated wraps base in a ModulatedValue with 0.25. With one decimal, the field built
        // from it is expected to show Cutoff 0.8.
        ValueSource modulated = new ValueSource() {
            @Override
            public Object getModulated(int index) {
                return new ModulatedValue(base, 0.25);
            }
        };
        NumberFieldSource modulatedNode = new NumberFieldSource("Cutoff", modulated);
        modulatedNode.setDecimals(1);
        assertEquals("Cutoff 0.8", ((NumberFieldModel) build(modulatedNode)).getShownText());
        // The same modulated value on a node left at its default settings is expected to show only
        // 0.
        assertEquals("0", NumberFieldModel.class.cast(build(new NumberFieldSource("None", modulated))).getShownText());
    }

    @Test
    void aPluginPresetItemIsAPluginPresetOfItsOwnerAtItsIndex() {
        // The id is the preset file's path, a # and the index. The item falls in the plugin
        // presets category with the default preset type.
        PluginPresetItem item = PluginPresetItem.create(null, "Warm Pad", "/presets/pads.fxb", 3);
        assertEquals("/presets/pads.fxb#3", item.getId());
        assertEquals(PresetCategory.PLUGIN_PRESETS, item.getCategory());
        assertSame(PresetTypes.getDefault(), item.getPresetType());
    }

    // The colours the items take from the program's context.
    static class AppContextBackground {
        static PaletteColor of() {
            return com.drarovan.flt.app.AppContext.getInstance().getSkin().getBackground();
        }

        static PaletteColor white() {
            return com.drarovan.flt.app.AppContext.getInstance().getTheme().getPalette().getWhiteColor();
        }
    }
}
