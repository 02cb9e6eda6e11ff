package unnamed;

// An inport field of a component: its label and the gap before it.
public interface ComponentField {
    String getLabel();

    float getGap();
}
