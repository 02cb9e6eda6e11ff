/*
 * Tests descriptor singletons that read, write and listen to the properties of their instances by
 * numeric id. The checks cover a widget type's defaults and typed getters and setters, and the
 * registry's setUp filling each descriptor's own property table and super types. They also cover
 * id-based access on created items, enum types whose values point back to their owning type, and
 * inspector and panel descriptors creating views and panels. An id that a descriptor does not own,
 * or one of the wrong kind, throws IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.prefs.BehaviourPreferences;
import com.drarovan.flt.prefs.NotificationPreferences;
import com.drarovan.flt.prefs.TelemetryPreferences;
import com.drarovan.flt.prefs.TemplatePreferences;

class DescriptorTest {
    @Test
    void numberFieldWidgetHasItsDefaultsAndRefusesAnIdItDoesNotKnow() {
        NumberFieldWidget type = NumberFieldWidget.INSTANCE;
        NumberFieldModel model = type.newModel();
        List<Object> heard = new ArrayList<>();
        // Listens only to id 8235, so the later write to 8232 through applyString does not reach
        // this listener.
        type.addIntListener(model, 8235, event -> heard.add(((ValueChangeEvent) event).getValue()));

        // The min-digits default and the int a new model holds under 8235 are both 5.
        assertEquals(5, type.getMinDigits().getDefaultValue());
        assertEquals(8240, type.getHorizTextAlignment().getId());
        assertEquals(5, type.getInt(model, 8235));
        assertTrue(type.getBoolean(model, 8234));
        // Each id is read with its own typed getter: 8235 as an int, 8234 as a boolean, 8240 as a
        // float, and 8239 as a ButtonStateValue.
        assertEquals(1.0f, type.getFloat(model, 8240));
        assertSame(ButtonStateValue.NORMAL, type.getParamValue(model, 8239));
        type.setInt(model, 8235, 7);
        // The text is stored as given, and getString returns "12.5" unchanged.
        type.applyString(model, 8232, "12.5");
        assertEquals(List.of(7), heard);
        assertEquals("12.5", type.getString(model, 8232));
        // 8232 holds a string, so reading it as an int throws. Id 1 is not one of the widget's
        // ids.
        assertThrows(IllegalArgumentException.class, () -> type.getInt(model, 8232));
        // The cast picks the setBoolean overload that takes a ParamHost.
        assertThrows(IllegalArgumentException.class, () -> type.setBoolean((ParamHost) model, 1, true));
    }

    @Test
    void setUpCollectsEachDescriptorsPropertiesIntoItsTable() {
        SettingsDomain domain = new SettingsDomain();
        domain.getRegistry().setUp(NumberFieldWidget.INSTANCE, CollectSaveDialogWidget.instance, VoiceLogicSettings.INSTANCE,
            NoteRepeatTimeBendType.INSTANCE, MasterValueParameter.INSTANCE);

        // After setUp, each descriptor's own table lists its ids in ascending order: 8232 through
        // 8240 for the number field, and 9237 and 9238 for the dialog.
        assertEquals(List.of(8232, 8233, 8234, 8235, 8236, 8237, 8238, 8239, 8240),
            new ArrayList<>(NumberFieldWidget.INSTANCE.getOwnProperties().keySet()));
        assertEquals(List.of(9237, 9238), new ArrayList<>(CollectSaveDialogWidget.instance.getOwnProperties().keySet()));
        // Looking up 14407 by id returns the same object as the named getter.
        assertSame(VoiceLogicSettings.INSTANCE.getDiscreteProperty(), VoiceLogicSettings.INSTANCE.getProperty(14407));
        // Super types differ per descriptor: the voice logic settings list
        // AtomClass.DEFAULT_PARENT, and the note repeat type lists DetailObjectType.BASE_TYPE.
        assertEquals(List.of(AtomClass.DEFAULT_PARENT), VoiceLogicSettings.INSTANCE.getSuperTypes());
        assertEquals(List.of(DetailObjectType.BASE_TYPE), NoteRepeatTimeBendType.INSTANCE.getSuperTypes());
        // The registry-wide property list includes parameters of the descriptors that were set up,
        // such as the repeat count param.
        assertTrue(domain.getRegistry().getPropertyList().contains(NoteRepeatTimeBendType.INSTANCE.getRepeatCountParam()));
    }

    @Test
    void descriptorsReadWriteAndListenByIdOnTheirInstances() {
        CollectSaveDialogSettings dialog = CollectSaveDialogWidget.instance.createItem();
        VoiceLogicAtom atom = VoiceLogicSettings.INSTANCE.createData();
        NoteRepeatState repeat = new NoteRepeatState();
        List<Object> heard = new ArrayList<>();
        // Each listener is bound to one id on one instance. Each fires when that id is written,
        // which gives the order checked below.
        CollectSaveDialogWidget.instance.setListener(dialog, 9238, event -> heard.add("packaged"));
        VoiceLogicSettings.INSTANCE.assignValue(atom, 14407, event -> heard.add("discrete"));
        NoteRepeatTimeBendType.INSTANCE.setObjectSetting(repeat, 11968, event -> heard.add("repeat"));

        assertTrue(CollectSaveDialogWidget.instance.getBooleanValue(dialog, 9237));
        CollectSaveDialogWidget.instance.applyBooleanValue(dialog, 9238, true);
        VoiceLogicSettings.INSTANCE.writeBoolean(atom, 14407, true);
        NoteRepeatTimeBendType.INSTANCE.putIntSetting(repeat, 11968, 4);
        // Two writes to 11968 follow, yet "repeat" appears only once in heard, and the int stays
        // 4.
        NoteRepeatTimeBendType.INSTANCE.putObjectSetting(repeat, 11968, null);
        MixerSectionLayout layout = MixerSectionLayoutWidget.INSTANCE.createSection();

        assertEquals(List.of("packaged", "discrete", "repeat"), heard);
        assertTrue(VoiceLogicSettings.INSTANCE.readBoolean(atom, 14407));
        assertEquals(4, NoteRepeatTimeBendType.INSTANCE.getIntSetting(repeat, 11968));
        // Id 0x22CC on a new section layout reads as null rather than throwing.
        assertNull(MixerSectionLayoutWidget.INSTANCE.getParameter(layout, 0x22CC));
        // 9237 belongs to the dialog and 14407 to the voice logic settings, so using either with
        // another descriptor throws.
        assertThrows(IllegalArgumentException.class, () -> VoiceLogicSettings.INSTANCE.readBoolean(atom, 9237));
        assertThrows(IllegalArgumentException.class, () -> NoteRepeatTimeBendType.INSTANCE.getIntSetting(repeat, 14407));
        // Throws IllegalStateException rather than returning null.
        assertThrows(IllegalStateException.class, () -> DetailObjectType.BASE_TYPE.getObjectClass());
    }

    @Test
    void enumTypesBindEachOfTheirValuesToThemselves() {
        new SettingsDomain().getRegistry().setUp(AutomationStateType.INSTANCE, EngineStateType.INSTANCE, ButtonState.TYPE,
            BufferReaderMode.INSTANCE, SwappablePanelType.INSTANCE);

        // getParamType wraps the value in an EnumSetting whose type is the owning descriptor and
        // whose index equals the value's id, 2 for PLAYING.
        EnumSetting playing = AutomationState.PLAYING.getParamType();
        assertSame(AutomationStateType.INSTANCE, playing.getType());
        assertSame(AutomationState.PLAYING, playing.getValue());
        assertEquals(2, playing.getIndex());
        assertEquals(2, AutomationState.PLAYING.getId());
        assertEquals("playing", AutomationState.PLAYING.getName());
        assertSame(EngineStateType.INSTANCE, EngineState.CONNECTED.getOwner().getType());
        assertEquals("float_core.engine_state", EngineState.CONNECTED.getTypeName());
        assertSame(ButtonStateValue.NORMAL, ButtonState.TYPE.valueAt(0));
        assertSame(ButtonState.TYPE, ButtonStateValue.NORMAL.getOwner().getType());
        // A type with no values gives an empty array, not null.
        assertEquals(0, BufferReaderMode.INSTANCE.getValues().length);
    }

    @Test
    void inspectorDescriptorsCreateTheirViewsWhoseCopiesStandApart() {
        new SettingsDomain().getRegistry().setUp(ComponentPropertiesWidgetDescriptor.INSTANCE,
            CueMarkerSelectionPropertiesWidgetDescriptor.INSTANCE, CurvePointPropertiesWidgetDescriptor.INSTANCE,
            DeviceLayerPropertiesDescriptor.INSTANCE, NoteRepeatWidgetType.INSTANCE);
        ComponentPropertiesWidget component = ComponentPropertiesWidgetDescriptor.INSTANCE.createWidget();
        // The copy has its own child list, so adding a label to it leaves the original's children
        // empty.
        ComponentPropertiesWidget copy = component.copyWidget();
        copy.add(Label.create("copy only"));

        assertSame(ComponentPropertiesWidgetDescriptor.INSTANCE, component.getViewDescriptor());
        assertEquals(List.of(), component.getChildren());
        assertEquals(1, copy.getChildren().size());
        assertTrue(CueMarkerSelectionPropertiesWidgetDescriptor.INSTANCE.createPanelWidget() instanceof CuePropertiesWidget);
        assertTrue(CurvePointPropertiesWidgetDescriptor.INSTANCE.createModelNode() instanceof CurvePointPropertiesWidget);
        assertEquals(9214, CurvePointPropertiesWidgetDescriptor.INSTANCE.getSelectionProperties().getId());
        // The same object is returned on each call, while the cue marker descriptor throws
        // IllegalStateException for this getter.
        assertSame(ComponentPropertiesWidgetDescriptor.INSTANCE.getSelectionProperties(),
            ComponentPropertiesWidgetDescriptor.INSTANCE.getSelectionProperties());
        assertThrows(IllegalStateException.class, () -> CueMarkerSelectionPropertiesWidgetDescriptor.INSTANCE.getSelectionProperties());
        // 9214, the id of the curve point and layer descriptors' properties, is refused by the
        // component descriptor's getProperty.
        assertThrows(IllegalArgumentException.class, () -> ComponentPropertiesWidgetDescriptor.INSTANCE.getProperty(component, 9214));

        DeviceLayerPropertiesView layer = (DeviceLayerPropertiesView) DeviceLayerPropertiesDescriptor.INSTANCE.createWidget();
        assertSame(DeviceLayerPropertiesDescriptor.INSTANCE, layer.getDescriptor());
        // asView returns a different object from the layer view itself.
        assertNotSame(layer, layer.asView());
        assertEquals(9214, DeviceLayerPropertiesDescriptor.INSTANCE.getProperties().getId());
        NoteRepeatWidget repeat = NoteRepeatWidgetType.INSTANCE.createInstance();
        // A clone keeps its descriptor.
        assertSame(NoteRepeatWidgetType.INSTANCE, repeat.clone().getType());
        assertEquals(List.of(DetailWidgetType.BASE_TYPE), NoteRepeatWidgetType.INSTANCE.getSuperTypes());
        // 4106 is not one of the note repeat widget's ids.
        assertThrows(IllegalArgumentException.class, () -> NoteRepeatWidgetType.INSTANCE.getIntSetting(repeat, 4106));
    }

    @Test
    void panelTypesCreateTheirPanelsAndReachTheirSectionParamsById() {
        new SettingsDomain().getRegistry().setUp(PreferencesWidget.INSTANCE, SendsSectionWidget.INSTANCE, TrackIoSectionWidget.INSTANCE,
            NotificationPreferences.INSTANCE, BehaviourPreferences.INSTANCE, TelemetryPreferences.INSTANCE, TemplatePreferences.INSTANCE);
        PreferencesPanel preferences = PreferencesWidget.INSTANCE.createInstance();
        SendsPanel sends = (SendsPanel) SendsSectionWidget.INSTANCE.createWidget();
        TrackIoPanel io = (TrackIoPanel) TrackIoSectionWidget.INSTANCE.createModel();
        NumberFieldModel gain = new NumberFieldModel();
        // setParameter stores the given model under 7605, and getParameter returns that same
        // object.
        SendsSectionWidget.INSTANCE.setParameter(sends, 7605, gain);
        SendsPanel sendsCopy = sends.copyPanel();
        // Changed on the copy only, so the original still returns gain for 7605 below.
        sendsCopy.setSecondaryParam(null);

        assertFalse(preferences.getContent().isEmpty());
        // toPreferences returns a different object from the panel.
        assertNotSame(preferences, preferences.toPreferences());
        assertSame(gain, SendsSectionWidget.INSTANCE.getParameter(sends, 7605));
        // A section parameter that was never set reads as null.
        assertNull(TrackIoSectionWidget.INSTANCE.getParameter(io, 7598));
        assertSame(TrackIoSectionWidget.INSTANCE, io.copyPanel().getSettingType());
        // 9214 is not one of the sends section's ids.
        assertThrows(IllegalArgumentException.class, () -> SendsSectionWidget.INSTANCE.getParameter(sends, 9214));
    }
}
