package unnamed;

/** Empty space that takes what is left of a row or column. */
public class Spacer extends ContentNode {
    public Spacer() {
        setWeight(1);
    }
}
