package unnamed;

import com.drarovan.ramona.core.ParamModel;

// A node of a document: made in its document, then its children, then completed.
public abstract class AbstractDocumentNode extends ParamModel {
    protected DocumentRoot document;
    private boolean complete;

    protected void init(DocumentRoot document) {
        this.document = document;
    }

    // A new node has no children; subclasses that hold some make them here.
    protected void initChildren() {
    }

    protected void complete() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public DocumentRoot getDocument() {
        return document;
    }

    public abstract TopNode top();

    public abstract ContainerNode copyAsContainer();

    public abstract GroupNode copyAsGroup();

    public abstract DocumentNode copyAsDocumentNode();
}
