package unnamed;

/** A panel around a model's widget, with space on each side and a background. */
public class ModelWrapper extends PaddedPanel {
    protected ModelWrapper() {
    }

    public static ModelWrapper wrap(FloatParamHost model, int padding) {
        ModelWrapper wrapper = new ModelWrapper();
        wrapper.setPadding(padding, padding, padding, padding);
        wrapper.add(model);
        return wrapper;
    }
}
