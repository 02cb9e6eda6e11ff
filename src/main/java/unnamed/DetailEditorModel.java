package unnamed;

// The settings of a detail editor.
public class DetailEditorModel extends AbstractDetailEditorBase implements NodeValue, ModelElement, ModelObject {
    public DetailEditorModel() {
    }
}
