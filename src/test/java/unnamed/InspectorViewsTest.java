/*
 * Builds the inspector widgets for a component, a cue, a curve point, a device layer and the note
 * repeat control, all over a newly created document, then drives them as a user would. Widgets are
 * found by walking the tree with WidgetTrees. Each edit is checked on the model rather than on the
 * widget, so the cases cover the binding in both directions between panels and document objects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.master.device.ClapPluginDevice;
import com.drarovan.nitro.FloatConstantDeclaration;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class InspectorViewsTest {
    /**
     * JUnit creates one instance per test method by default, so each case gets its own new
     * document and edits do not carry over between cases.
     */
    private final FloatDocument document;

    InspectorViewsTest() throws IOException {
        document = FloatDocument.createNew(null);
    }

    /**
     * The component's first property is gain 1.0 in 0..2. Of the five compile toggles, checking
     * the second and third sets Assert and Array Bounds Check, while Debug stays off. Force
     * Compile sets the status "Compiled Gain" with one dropdown child, and Purge Properties leaves
     * no properties.
     */
    @Test
    void theComponentInspectorShowsTheNitroPropertiesAndSetsTheCompileOptions() {
        NitroComponent component = document.getFirst(NitroComponent.class);
        ComponentPropertiesWidget inspector = ComponentPropertiesWidget.create(component, true, document);
        FloatConstantDeclaration gain = (FloatConstantDeclaration) component.getProperties().get(0);
        assertEquals(List.of("gain", 1.0, 0.0, 2.0), List.of(gain.getName(), gain.getValue(), gain.getMin(), gain.getMax()));
        assertTrue(WidgetTrees.captions(inspector).containsAll(List.of("Nitro Properties", "Nitro Compile Options")));

        List<BooleanWidget> toggles = WidgetTrees.of(inspector, BooleanWidget.class);
        assertEquals(List.of("Debug", "Assert", "Array Bounds Check", "Println Output", "Dump LLVM"),
            toggles.stream().map(ContentNode::getText).toList());
        toggles.get(1).setChecked(true);
        toggles.get(2).setChecked(true);
        assertTrue(component.isAssert().getBoolValue() && component.isArrayBoundsCheck().getBoolValue() && !component.isDebug().getBoolValue());

        List<ActionButton> buttons = WidgetTrees.of(inspector, ActionButton.class);
        buttons.stream().filter(button -> "Force Compile".equals(button.getText())).findFirst().orElseThrow().click();
        assertEquals("Compiled Gain", component.getCompileStatus());
        assertEquals(1, WidgetHost.children(WidgetTrees.of(inspector, DropdownWidget.class).get(0)).size());
        buttons.stream().filter(button -> "Purge Properties".equals(button.getText())).findFirst().orElseThrow().click();
        assertEquals(List.of(), component.getProperties());
    }

    /**
     * The curve point's value field is clamped, so typing 3 stores 1. Editing the time field to 8
     * leaves the curve's point times reading 4 then 8.
     */
    @Test
    void theCueAndCurvePointInspectorsWriteAnEditBackWithinTheRange() {
        CueMarker cue = document.getFirst(CueMarker.class);
        NumberField position = WidgetTrees.of(CuePropertiesWidget.create(cue, true, document), NumberField.class).get(0);
        position.edit(16);
        assertEquals(16, cue.getPosition().get());

        AutomationPoint point = document.getFirst(AutomationPoint.class);
        List<NumberField> fields = WidgetTrees.of(CurvePointPropertiesWidget.create(point, true, document), NumberField.class);
        fields.get(1).edit(3);
        assertEquals(1, point.getValueField().get());
        fields.get(0).edit(8);
        assertEquals(List.of(4.0, 8.0), document.getCurves().get(0).getPoints().stream().map(p -> p.getTimeField().get()).toList());
    }

    /**
     * The layer panel follows its device chain live. Adding a plug-in to the chain turns its
     * status to OK and adds a third row, with CLAP and ARM64 badges, its vendor caption and an
     * active state of 1.0. After dispose, a further device no longer adds a row.
     */
    @Test
    void theDeviceLayerRowsFollowADeviceAddedUntilThePanelIsDisposed() {
        LayerDevice layer = document.getFirst(LayerDevice.class);
        DeviceLayerPanel panel = DeviceLayerPanel.create(layer, true, document);
        assertEquals(2, rows(panel));
        assertTrue(WidgetTrees.captions(panel).containsAll(List.of("Delay", "Synth", "Playing voices")));

        ClapPluginDevice reverb = new ClapPluginDevice("Reverb", "Acme", DeviceArchitecture.ARM64);
        assertEquals(DeviceStatus.PLUGIN_MISSING, reverb.getStatus(), "no host runs it yet");
        layer.getChain().add(reverb);
        assertEquals(DeviceStatus.OK, reverb.getStatus());
        assertEquals(3, rows(panel));
        List<String> badges = WidgetTrees.of(panel, Badge.class).stream().map(Badge::getText).toList();
        assertTrue(badges.containsAll(List.of("CLAP", "ARM64")), badges.toString());
        assertTrue(((PluginDevice) layer.getDevices().get(2)).getActiveState().getValue().equals(1.0), "the plug-in host runs it");
        assertTrue(WidgetTrees.captions(panel).containsAll(List.of("Reverb", "(Acme)", "Playing voices")));
        assertTrue(WidgetTrees.of(panel, NumberFieldModel.class).stream().map(NumberFieldModel::getShownText).toList().containsAll(List.of("Off", "8")));
        VoiceSlot voices = layer.getDevices().get(1).getVoice();
        ControlBuilder solo = WidgetTrees.of(panel, ControlBuilder.class).get(0);
        // There is one more choice than the voice count. Picking value 3 turns solo on and solos
        // voice 2, one below the value picked.
        assertEquals(voices.getVoiceCount() + 1, solo.getChoices().size());
        solo.setSelectedValue(3);
        assertTrue(voices.isSolo());
        assertEquals(2, voices.getSoloVoice());

        panel.dispose();
        layer.getChain().add(new BuiltinDevice("Chorus", "1.0", false));
        assertEquals(3, rows(panel));
    }

    /**
     * The panel's last child is the row that holds the device rows; one of its children is not a
     * device row, hence the minus one.
     */
    private static int rows(DeviceLayerPanel panel) {
        Row root = (Row) panel.getChildren().get(panel.getChildren().size() - 1);
        return root.getChildren().size() - 1;
    }

    /**
     * Selecting "1/16" stores -15, and reset returns 0. Setting -100 is clamped to -47. With the
     * widget laid out at 200 by 100, a click at height 50 opens no popup. A wheel of -2 at the top
     * moves -47 to -45, and a click there resets to 0 and opens a popup with the same labels.
     */
    @Test
    void aDivisionPickedInTheNoteRepeatPopupSetsTheRate() {
        NoteRepeatModel rate = document.getFirst(Track.class).getNoteRepeat();
        NoteRepeatWidget widget = NoteRepeatWidget.create(rate);
        MenuBuilder popup = widget.openPopupMenu();
        assertEquals(List.of("off", "1/2", "1/4", "1/6", "1/8", "1/12", "1/16", "1/24", "1/32", "1/48"), popup.getLabels());
        assertEquals("device/note-4t.svg", popup.getIcons().get(3));
        popup.select("1/16");
        assertEquals(-15.0, rate.getValue());
        assertEquals("3", new DivisionFormatter(widget).format(2));
        new DivisionCallback(widget, rate).onReset();
        assertEquals(0.0, rate.getValue());
        rate.setValue(-100.0);
        assertEquals(-47.0, rate.getValue());

        WidgetHost host = new WidgetHost(widget);
        host.layout(0, 0, 200, 100);
        host.click(5, 50);
        assertNull(host.takePopup());
        host.wheel(5, 5, -2);
        assertEquals(-45.0, rate.getValue());
        host.click(5, 5);
        assertEquals(0.0, rate.getValue());
        assertEquals(popup.getLabels(), host.takePopup().getLabels());
    }
}
