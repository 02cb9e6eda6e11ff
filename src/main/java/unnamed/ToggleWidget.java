package unnamed;

/** Shows the choices of a choice setting, one beside the other with a gap, the chosen one selected. */
public abstract class ToggleWidget extends ViewElement {
    private final ChoiceSetting setting;
    private int gap;

    protected ToggleWidget(ChoiceSetting setting) {
        this.setting = setting;
    }

    public ChoiceSetting getSetting() {
        return setting;
    }

    public int getSelectedIndex() {
        return setting.getSelectedIndex();
    }

    /** Chooses the choice with the given index (while enabled). */
    public void select(int index) {
        if (isEnabled()) {
            setting.setSelectedIndex(index);
        }
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }
}
