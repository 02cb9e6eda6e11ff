package unnamed;

// A button switching an on/off value of the document: a click turns it over.
public class SwitchCell extends SettingsWidget implements Clickable {
    public static SwitchCell create(BooleanParam value) {
        SwitchCell cell = new SwitchCell();
        ContentNode.bind(cell.slot("selected"), value);
        return cell;
    }

    public void click() {
        edit("selected", Condition.truth(getBoundValue("selected", false)) ? 0 : 1);
    }

    public void setLook(ButtonLook look) {
        put("look", look);
    }

    public com.drarovan.ramona.core.Binding getActiveProperty() {
        return slot("active");
    }
}
