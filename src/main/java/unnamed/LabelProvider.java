package unnamed;

/** Gives the label that names a value. */
public interface LabelProvider {
    Label getLabel(Object data);
}
