package unnamed;

/** A group of choice buttons, one for each choice of a setting. */
public class ChoiceBox extends ToggleWidget {
    protected ChoiceBox(ChoiceSetting setting) {
        super(setting);
    }

    public static ChoiceBox create(ChoiceSetting setting) {
        return new ChoiceBox(setting);
    }
}
