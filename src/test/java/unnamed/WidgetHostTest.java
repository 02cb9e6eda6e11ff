/*
 * Lays widgets out in a WidgetHost and checks the measured sizes and placed bounds of boxes, grids
 * and padded panels. It also checks hit testing at edges, what clicks and keys do to check boxes,
 * buttons, choices and number fields, and how disabled or hidden widgets are treated. Bounds are
 * x, y, width and height. The expected sizes follow one rule: a label is 7 pixels per character
 * plus two more characters wide, and 20 pixels high.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class WidgetHostTest {
    @Test
    void boxesLayTheirChildrenOutByOrientationGapPaddingAndWeight() {
        Label a = Label.create("abc");
        Label b = Label.create("abcdef");
        Box row = Box.horizontal(5);
        row.add(a);
        row.add(b);
        row.setPadding(2);
        // abc is 5 times 7 wide and abcdef 8 times 7. The 5 gap lies between them, and padding 2
        // adds 4 to each dimension.
        assertArrayEquals(new int[] {5 * 7 + 5 + 8 * 7 + 4, 20 + 4}, WidgetHost.measure(row));
        Box column = Box.vertical(3);
        column.add(Label.create("x"));
        column.add(Label.create("y"));
        // A label of one character is 3 times 7, or 21, wide, and two 20-high labels with a gap of
        // 3 make 43.
        assertArrayEquals(new int[] {21, 43}, WidgetHost.measure(column));

        b.setWeight(1);
        WidgetHost host = new WidgetHost(row);
        host.layout(10, 10, 300, 24);
        // a starts inside the padding at 12, 12. b starts 35 plus the gap of 5 later at 52, and
        // weight 1 gives it the rest: 300 minus 4 minus 35 minus 5 is 256.
        assertArrayEquals(new int[] {12, 12, 35, 20}, host.getBounds(a));
        assertArrayEquals(new int[] {52, 12, 256, 20}, host.getBounds(b));
    }

    @Test
    void aGridSizesColumnsAndRowsByTheirSingleCellsWithSpacingAndASpanningCellCoversItsColumns() {
        Label a = Label.create("ab");
        Label b = Label.create("abcd");
        Label wide = Label.create("abcdefghij");
        Label c = Label.create("y");
        GridPanel grid = GridPanel.create();
        grid.getColumns().setSpacing(3);
        grid.getRows().setSpacing(2);
        // Cells are added as row then column; wide takes row 1, column 0, one row and two columns.
        grid.add(a, 0, 0);
        grid.add(b, 0, 1);
        grid.add(wide, 1, 0, 1, 2);
        grid.add(c, 2, 1);
        // Column 0 is 28, from ab, and column 1 is 42, from abcd, because the 84-wide spanning
        // cell does not size columns. Three 20-high rows with two gaps of 2 make 64.
        assertArrayEquals(new int[] {28 + 3 + 42, 3 * 20 + 2 * 2}, WidgetHost.measure(grid));
        WidgetHost host = new WidgetHost(grid);
        host.layout(10, 10, 200, 100);
        assertArrayEquals(new int[] {10, 10, 28, 20}, host.getBounds(a));
        assertArrayEquals(new int[] {41, 10, 42, 20}, host.getBounds(b));
        // wide covers both columns plus the gap, 73, even though its text would need 84.
        assertArrayEquals(new int[] {10, 32, 73, 20}, host.getBounds(wide));
        assertArrayEquals(new int[] {41, 54, 42, 20}, host.getBounds(c));
        assertSame(wide, host.widgetAt(80, 40));
        // x 39 falls in the column gap between 38 and 41, so the grid itself is hit.
        assertSame(grid, host.widgetAt(39, 15));
    }

    @Test
    void aPointOnABoxEdgeHitsTheBoxAndOneBeyondItNothing() {
        Label label = Label.create("a");
        PaddedPanel panel = PaddedPanel.wrap(label, 4);
        WidgetHost host = new WidgetHost(panel);
        host.layout(0, 0, 100, 28);
        assertSame(panel, host.widgetAt(0, 0));
        assertSame(label, host.widgetAt(4, 4));
        // The origin edge is inclusive and the far edge exclusive, so 99, 27 is the last point on
        // the panel and x 100 or y 28 hits nothing.
        assertSame(panel, host.widgetAt(99, 27));
        assertNull(host.widgetAt(100, 27));
        assertNull(host.widgetAt(50, 28));
    }

    @Test
    void aClickFlipsACheckBoxRunsAButtonPicksAToggleChoiceAndStepsAChoice() {
        BoolValue value = new BoolValue(false);
        CheckBox box = CheckBox.create(value);
        int[] runs = new int[1];
        ActionButton button = ActionButton.create("go", () -> runs[0]++);
        ChoiceSetting setting = new ChoiceSetting(null, null, 0, List.of("ab", "cd")) {
            int selected;

            @Override
            public int getSelectedIndex() {
                return selected;
            }

            @Override
            public void setSelectedIndex(int index) {
                selected = index;
            }
        };
        ToggleButton choice = ToggleButton.create(setting, true);
        EnumSelectorWidget selector = EnumSelectorWidget.create(List.of("x", "y"), false);
        Object[] picked = new Object[1];
        selector.setOnChange(item -> picked[0] = item);
        WidgetHost host = new WidgetHost(BoxPanel.columnOf(0, box, button, choice, selector));
        host.layout(0, 0, 200, 80);
        // With a gap of 0 each widget is 20 high, so y 5, 25, 45 and 65 land on the check box,
        // button, toggle choice and selector.
        assertTrue(host.click(5, 5));
        assertTrue(value.getBoolValue());
        host.click(5, 25);
        assertEquals(1, runs[0]);
        // The first segment of the toggle choice, ab, is 4 times 7, or 28, wide; x 29 lands on cd,
        // index 1.
        host.click(4 * 7 + 1, 45);
        assertEquals(1, setting.getSelectedIndex());
        host.click(5, 65);
        host.click(5, 65);
        assertEquals("y", picked[0]);
        assertEquals("y", WidgetHost.text(selector));

        box.enabledState().setBoolValue(false);
        // Once the box is disabled, the click leaves the value true.
        host.click(5, 5);
        assertTrue(value.getBoolValue());
    }

    @Test
    void aFieldTakesTypedKeysEnterSetsTheValueWithinTheModelsBoundsAndEscapeCancels() {
        NumberFieldModel field = NumberFieldModel.create();
        field.setMinimum(0);
        field.setMaximum(10);
        field.setValue(4);
        double[] heard = new double[1];
        field.setValueListener(e -> heard[0] = (Double) ((Event) e).getValue());
        WidgetHost host = new WidgetHost(field);
        host.layout(0, 0, 60, 20);
        // With nothing focused, Enter is not handled and the call returns false.
        assertFalse(host.key(WidgetHost.KEY_ENTER, 0));

        host.click(5, 5);
        for (char c : "7".toCharArray()) {
            host.key(c, c);
        }
        // Escape drops the focus and discards the typed text, so the value stays 4.
        host.key(WidgetHost.KEY_ESCAPE, 0);
        assertNull(host.getFocus());
        assertEquals(4, field.getNumber());

        host.click(5, 5);
        host.key('2', '2');
        host.key('5', '5');
        host.key(WidgetHost.KEY_ENTER, 0);
        // The typed number lies above the maximum 10, so Enter stores 10, and the value listener
        // hears the stored 10.
        assertEquals(10, field.getNumber());
        assertEquals(10, heard[0]);

        NumberField gain = NumberField.create();
        gain.setFormatter(new UnitFormatter(Scale.DECIBEL, Unit.DECIBEL, ""));
        host = new WidgetHost(gain);
        host.layout(0, 0, 60, 20);
        host.click(5, 5);
        host.key('-', '-');
        host.key('6', '6');
        host.key(WidgetHost.KEY_ENTER, 0);
        // The decibel formatter shows the entered -6 with two decimals and the dB unit.
        assertEquals("-6.00 dB", gain.getValueText());
    }

    @Test
    void aWidgetDisabledOrInADisabledBoxTakesNoClickNorKeyAndAHiddenFieldIsNotLaidOut() {
        int[] runs = new int[1];
        AlignedBox box = AlignedBox.align(ActionButton.create("go", () -> runs[0]++), null);
        NumberFieldModel field = NumberFieldModel.create();
        BoolValue enabled = new BoolValue(true);
        ContentNode.bind(field.getEnabledModel(), enabled);
        NumberFieldModel hidden = NumberFieldModel.create();
        ContentNode.bind(hidden.getVisibility(), new BoolValue(false));
        WidgetHost host = new WidgetHost(BoxPanel.columnOf(0, box, field, hidden));
        host.layout(0, 0, 200, 60);
        box.enabledState().setBoolValue(false);
        // A disabled AlignedBox passes no click to its button, and the click reports itself
        // unhandled.
        assertFalse(host.click(5, 5));
        assertEquals(0, runs[0]);
        assertTrue(host.click(5, 25));
        // Switching the bound value off disables the field, which then refuses both the key and
        // the click.
        enabled.setBoolValue(false);
        assertFalse(host.key('3', '3'));
        assertFalse(host.click(5, 25));
        // A field bound to an invisible state is not laid out and has no bounds.
        assertNull(host.getBounds(hidden));
    }
}
