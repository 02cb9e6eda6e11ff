/*
 * Checks the sampler's views against documents built from WAV files written into a temporary
 * folder. The sample editor panel shows a zone's file name, duration and rate, and sends field and
 * toggle edits back to the zone, with clamping and later sample loads shown. The multisample zone
 * device decides whether a pasted sample may be inserted, builds its widgets only while attached,
 * edits the zone through them, and paints a focus frame when the zone is selected. Its painting is
 * checked twice: once against a recording graphics context, and once through a widget host that
 * paints the overlay in window coordinates.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardItem;
import com.drarovan.graphics.CompositeOperator;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmapSurface;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SamplerViewsTest {
    @TempDir
    Path folder;

    @Test
    void sampleEditorShowsTheFilesDurationAndRateAndAGainEditReachesTheZone() throws IOException {
        // 33075 frames at 22050 Hz make 1.5 seconds, which is what the duration caption and the
        // sample end show.
        File wav = DocumentTestSupport.writeWav(folder, "snare.wav", 33075, 22050);
        FloatDocument document = FloatDocument.createNew(wav);
        SampleZone zone = document.getFirst(SampleZone.class);
        SampleEditorPanel panel = SampleEditorPanel.create();
        panel.initParameters(zone);

        List<Object> captions = WidgetTrees.captions(panel);
        assertTrue(captions.containsAll(List.of("snare.wav", "1.500 s", "22050 Hz")), captions.toString());
        NumberFieldModel gain = WidgetTrees.fieldOf(panel, zone.getGain());
        // 6 is inside the gain range and is stored as entered.
        gain.enter(6);
        assertEquals(6, zone.getGain().get());
        // 30 is above the range and is clamped to 12.
        gain.enter(30);
        assertEquals(12, zone.getGain().get());
        assertEquals(1.5, WidgetTrees.fieldOf(panel, zone.getSampleEnd()).getNumber());
        ToggleButton keytrack = WidgetTrees.of(panel, ToggleButton.class).get(0);
        // The keytrack switch starts on; one click turns both the zone's value and the shown
        // switch off.
        assertTrue(WidgetHost.isOn(keytrack), "the window shows the switch on");
        keytrack.click();
        assertFalse(zone.getKeytrack().getBoolValue());
        assertFalse(WidgetHost.isOn(keytrack));
    }

    @Test
    void anEmptyZoneShowsNoFileAndASampleLoadedLaterIsShown() throws IOException {
        FloatDocument document = FloatDocument.createNew(null);
        SampleZone zone = document.getFirst(SampleZone.class);
        SampleEditorPanel panel = SampleEditorPanel.create();
        panel.initParameters(zone);
        // With no sample loaded, the captions are an empty name, 0.000 s and 0 Hz.
        assertTrue(WidgetTrees.captions(panel).containsAll(List.of("", "0.000 s", "0 Hz")));

        // The panel shows the new sample without being set up again: 44100 frames at 44100 Hz make
        // 1.000 s.
        zone.loadSample(DocumentTestSupport.writeWav(folder, "late.wav", 44100, 44100));
        assertTrue(WidgetTrees.captions(panel).containsAll(List.of("late.wav", "1.000 s", "44100 Hz")));
        panel.applyState(zone);
        // After `applyState` the panel holds no content.
        assertNull(panel.getContent());
    }

    @Test
    void aSamplePastedOntoANonSamplerOwnerIsRefusedAndASamplerTakesIt() throws IOException {
        FloatDocument document = FloatDocument.createNew(null);
        // 4410 frames at 44100 Hz make a 0.1-second sample.
        SampleClipboardItem pasted = new SampleClipboardItem(SampleFile.read(DocumentTestSupport.writeWav(folder, "hat.wav", 4410, 44100)));
        SampleZone loose = new SampleZone();
        // The loose zone hangs under a layer device, not a sampler, so a device built on it
        // refuses the paste and gives no insertion point.
        loose.setParent("zones", document.getFirst(LayerDevice.class));
        MultisampleZoneDevice refusing = MultisampleZoneDevice.create(loose, loose, loose.getLoopStart(), loose.getLoopEnd(), loose.getLoopCrossfade());
        assertFalse(refusing.canInsert(pasted));
        assertNull(refusing.createInsertionPoint(pasted, null));

        SampleZone zone = document.getFirst(SampleZone.class);
        MultisampleZoneDevice editor = MultisampleZoneDevice.create(zone, zone, zone.getLoopStart(), zone.getLoopEnd(), zone.getLoopCrossfade());
        assertTrue(editor.canInsert(pasted));
        SampleZone added = (SampleZone) editor.createInsertionPoint(pasted, null).insert(pasted);
        // The inserted zone is added after the existing one in the sampler's zone list.
        assertEquals(List.of(zone, added), document.getFirst(SamplerDevice.class).getZones());
        assertEquals(0.1, added.getSampleSlot().get().getDuration(), 1e-9);
    }

    @Test
    void theZoneEditorIsBuiltWhenAttachedEditsTheZoneAndPaintsItsFocus() throws IOException {
        // 88200 frames at 44100 Hz make 2 seconds, the maximum of the play end field.
        FloatDocument document = FloatDocument.createNew(DocumentTestSupport.writeWav(folder, "pad.wav", 88200, 44100));
        SampleZone zone = document.getFirst(SampleZone.class);
        MultisampleZoneDevice editor = MultisampleZoneDevice.create(zone, zone, zone.getLoopStart(), zone.getLoopEnd(), zone.getLoopCrossfade());
        // The widgets are built only on `attach` and are dropped again on `detach`.
        assertNull(editor.getRootContent());
        editor.attach();
        for (ParamRef param : List.of(zone.getKeytrack(), zone.getRootKey(), zone.getFineTune(), zone.getGain(), zone.getPlayStart(),
                zone.getPlayEnd(), zone.getLoopStart(), zone.getLoopEnd(), zone.getLoopCrossfade())) {
            assertNotNull(WidgetTrees.fieldOf(editor, param));
        }
        assertEquals(2.0, WidgetTrees.fieldOf(editor, zone.getPlayEnd()).getMax());
        WidgetTrees.fieldOf(editor, zone.getRootKey()).enter(72.4);
        // 72.4 entered into the root key is stored as 72, shown as C4.
        assertEquals(72, zone.getRootKey().get());
        WidgetTrees.of(editor, ButtonBuilder.class).get(1).click();
        // The second button sets the zone's keytrack value to 0.
        assertEquals(0, zone.getKeytrackValue());
        // The reverse toggle is found by its selected binding pointing at the zone's reverse
        // parameter.
        WidgetTrees.of(editor, ToggleButtonBuilder.class).stream().filter(toggle -> toggle.getBinding("selected") == zone.getReverse())
            .findFirst().orElseThrow().click();
        assertTrue(zone.getReverse().getBoolValue());
        WidgetTrees.of(editor, ChoiceButtonGroup.class).get(0).press(LoopMode.PING_PONG);
        assertEquals(LoopMode.PING_PONG, zone.getLoopMode().getSelection());
        assertEquals("C4", WidgetTrees.fieldOf(editor, zone.getRootKey()).getShownText());

        List<String> painted = new ArrayList<>();
        // Records each drawing call by name, with the size of any rounded rectangle and whether
        // the colour set is the highlight.
        GraphicsContext graphics = new GraphicsContext() {
            public void rectangle(double x, double y, double width, double height) {
                painted.add("rectangle");
            }

            public void roundedRectangle(double x, double y, double width, double height, double radius) {
                painted.add("rounded " + width + "x" + height);
            }

            public void setColor(ColorSpec color) {
                painted.add(color == Colors.HIGHLIGHT ? "highlight" : "other");
            }

            public void fill() {
                painted.add("fill");
            }

            public void stroke() {
                painted.add("stroke");
            }
        };
        editor.setSize(200, 100);
        editor.paint(graphics);
        // Nothing is painted while the zone is not selected.
        assertEquals(List.of(), painted);
        document.select(zone);
        editor.paint(graphics);
        // Once the zone is selected, a rounded rectangle one pixel smaller than the 200 by 100
        // editor is stroked in the highlight colour.
        assertEquals(List.of("rounded 199.0x99.0", "highlight", "stroke"), painted);
        // In the main window the widget host paints the overlay at the editor's place: the focus frame's four sides.
        List<double[]> highlighted = new ArrayList<>();
        WidgetHost host = new WidgetHost(editor);
        host.layout(10, 20, 300, 400);
        // Records the last rectangle given and keeps it whenever a fill is made with the highlight
        // source colour.
        host.paint(new GraphicsOutput() {
            private boolean highlight;
            private double[] path;

            public void setOperator(CompositeOperator operator) {
            }

            public void setSource(CairoBitmapSurface surface, double x, double y) {
            }

            public void setSource(double red, double green, double blue) {
                // A fill counts as highlighted only when red is 1 and blue is 0x40/255.
                highlight = red == 1 && blue == 0x40 / 255.0;
            }

            public void rectangle(double x, double y, double width, double height) {
                path = new double[] {x, y, width, height};
            }

            public void fill() {
                if (highlight) {
                    highlighted.add(path);
                }
            }

            public void moveTo(double x, double y) {
            }

            public void showText(String text, double size) {
            }

            public void close() {
            }
        });
        assertEquals(4, highlighted.size());
        // The first side is the top edge: the editor laid out at 10, 20, 299 pixels wide and one
        // pixel high.
        assertArrayEquals(new double[] {10, 20, 299, 1}, highlighted.get(0));
        // and shows the loop mode chosen, the reverse switch on and the keytrack button by its icon's name
        assertEquals("sampler.loop.ping_pong", WidgetHost.text(WidgetTrees.of(editor, ChoiceButtonGroup.class).get(0)));
        assertTrue(WidgetHost.isOn(WidgetTrees.of(editor, ToggleButtonBuilder.class).stream()
            .filter(toggle -> toggle.getBinding("selected") == zone.getReverse()).findFirst().orElseThrow()));
        assertEquals("keytrack", WidgetHost.text(WidgetTrees.of(editor, ButtonBuilder.class).get(1)));
        editor.detach();
        // After detaching, the editor holds no built content.
        assertNull(editor.getRootContent());
    }
}
