package unnamed;

// A widget with space around it, in the sampler zone editor.
public class PaddedContainer extends Padded {
    public static PaddedContainer create(FloatParamHost child, int left, int right, int top, int bottom) {
        PaddedContainer padded = new PaddedContainer();
        // setPadding takes top, right, bottom, left, so the arguments are reordered.
        padded.setPadding(top, right, bottom, left);
        padded.add(child);
        return padded;
    }
}
