package unnamed;

// The column of sections an inspector shows for a context: it keeps the context, whether it is compact, whether its
// fields can be edited, and the document they belong to.
public class InspectorSections extends BoxPanel {
    private InspectorContext context;
    private boolean compact;
    private boolean editable;
    private com.drarovan.flt.document.core.iface.Document document;

    protected InspectorSections() {
    }

    public static InspectorSections create(InspectorContext context, boolean compact, boolean editable,
                                           com.drarovan.flt.document.core.iface.Document document) {
        InspectorSections sections = new InspectorSections();
        sections.context = context;
        sections.compact = compact;
        sections.editable = editable;
        sections.document = document;
        return sections;
    }

    public InspectorContext getContext() {
        return context;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isEditable() {
        return editable;
    }

    public com.drarovan.flt.document.core.iface.Document getDocument() {
        return document;
    }
}
