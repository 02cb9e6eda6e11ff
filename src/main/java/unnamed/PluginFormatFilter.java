package unnamed;

// Whether a plug-in's format settings apply: while its MPE input is on.
public class PluginFormatFilter extends Condition {
    private final ObservableValue mpe;

    public PluginFormatFilter(ObservableValue mpe) {
        super(mpe);
        this.mpe = mpe;
    }

    @Override
    protected boolean test() {
        return truth(mpe);
    }
}
