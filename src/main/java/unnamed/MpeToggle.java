/*
 * create binds the switch cell's "selected" slot to the given boolean parameter; setVerticalSizing
 * stores its sizing under "vertical_sizing".
 */
package unnamed;

// The switch of a plug-in's MPE input.
public class MpeToggle extends SwitchCell {
    public static MpeToggle create(BooleanParam value) {
        MpeToggle toggle = new MpeToggle();
        ContentNode.bind(toggle.slot("selected"), value);
        return toggle;
    }

    public void setVerticalSizing(Sizing sizing) {
        put("vertical_sizing", sizing);
    }
}
