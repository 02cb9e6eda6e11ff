package unnamed;

// The metadata of a bounce group's files: a render config whose tempo is also given as text.
public class GroupSettings extends RenderConfig {

    public void setTempo(final String tempo) {
        setTempo(Double.parseDouble(tempo));
    }
}
